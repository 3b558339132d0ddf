/*
 * Registers attribute sets for the mod's eleven servant entity types on the mod event bus. For
 * each type, the servant class's static prepareAttributes builder is built into a supplier. That
 * supplier is put into the creation event under the matching registered entity type. The game can
 * then create these living entities with those attributes, since the event fires during loading
 * before any of them can exist.
 */
package com.jaldatix.goetyiron.event;

import com.jaldatix.goetyiron.entity.ModEntityType;
import com.jaldatix.goetyiron.entity.alchemist.ApothecaristServant;
import com.jaldatix.goetyiron.entity.archevoker.ArchevokerServant;
import com.jaldatix.goetyiron.entity.cryomancer.CryomancerServant;
import com.jaldatix.goetyiron.entity.cultist.CultistServant;
import com.jaldatix.goetyiron.entity.dead_king_boss.DeadKingServant;
import com.jaldatix.goetyiron.entity.fire_boss.FireBossServant;
import com.jaldatix.goetyiron.entity.ice_spider.IceSpiderServant;
import com.jaldatix.goetyiron.entity.keeper.KeeperServant;
import com.jaldatix.goetyiron.entity.necromancer.GINecromancerServant;
import com.jaldatix.goetyiron.entity.priest.PriestServant;
import com.jaldatix.goetyiron.entity.pyromancer.PyromancerServant;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityAttributesHandler {

    /**
     * Every servant type needs its own entry here, because a living entity type with no registered
     * attributes cannot be created with them. A new servant type therefore needs a matching put
     * call.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        AttributeSupplier.Builder cryomancer = CryomancerServant.prepareAttributes();
        // Each builder is built right away and only the built supplier is stored, so the builder
        // is not touched again after its put call.
        event.put(ModEntityType.CRYOMANCER_SERVANT.get(), cryomancer.m_22265_());
        AttributeSupplier.Builder pyromancer = PyromancerServant.prepareAttributes();
        event.put(ModEntityType.PYROMANCER_SERVANT.get(), pyromancer.m_22265_());
        AttributeSupplier.Builder priest = PriestServant.prepareAttributes();
        event.put(ModEntityType.PRIEST_SERVANT.get(), priest.m_22265_());
        AttributeSupplier.Builder cultist = CultistServant.prepareAttributes();
        event.put(ModEntityType.CULTIST_SERVANT.get(), cultist.m_22265_());
        AttributeSupplier.Builder archevoker = ArchevokerServant.prepareAttributes();
        event.put(ModEntityType.ARCHEVOKER_SERVANT.get(), archevoker.m_22265_());
        // The alchemist entity type takes its attributes from ApothecaristServant, so the
        // variable, registry key and class names differ for this one servant.
        AttributeSupplier.Builder alchemist = ApothecaristServant.prepareAttributes();
        event.put(ModEntityType.ALCHEMIST_SERVANT.get(), alchemist.m_22265_());
        AttributeSupplier.Builder deadking = DeadKingServant.prepareAttributes();
        event.put(ModEntityType.DEAD_KING_SERVANT.get(), deadking.m_22265_());
        AttributeSupplier.Builder fireBoss = FireBossServant.prepareAttributes();
        event.put(ModEntityType.FIRE_BOSS_SERVANT.get(), fireBoss.m_22265_());
        AttributeSupplier.Builder iceSpider = IceSpiderServant.prepareAttributes();
        event.put(ModEntityType.ICE_SPIDER_SERVANT.get(), iceSpider.m_22265_());
        AttributeSupplier.Builder keeper = KeeperServant.prepareAttributes();
        event.put(ModEntityType.KEEPER_SERVANT.get(), keeper.m_22265_());

        // The necromancer servant is stored under the GINECROMANCER_SERVANT key of this mod's own
        // entity type registry.
        AttributeSupplier.Builder necromancer = GINecromancerServant.prepareAttributes();
        event.put(ModEntityType.GINECROMANCER_SERVANT.get(), necromancer.m_22265_());
    }
}
