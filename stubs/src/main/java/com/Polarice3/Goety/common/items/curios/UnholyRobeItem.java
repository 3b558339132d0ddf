// Stand-in for Goety 2 (host): the unholy robe, half of the unholy set, worn in a curio slot.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UnholyRobeItem extends Item implements ICurioItem {
    public UnholyRobeItem() { super(new Properties().m_41487_(1)); }
}
