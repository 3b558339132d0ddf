// Stand-in for Goety 2 (host): the unholy hat, half of the unholy set, worn in a curio slot.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.Item;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UnholyHatItem extends Item implements ICurioItem {
    public UnholyHatItem() { super(new Properties().m_41487_(1)); }
}
