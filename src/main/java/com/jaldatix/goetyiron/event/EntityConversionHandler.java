/*
 * Replaces Iron's Spells summoned zombies and skeletons with Goety's zombie and skeleton servants.
 * Every living entity tick is checked, and once such a summon has finished its rise animation it
 * is converted through MobUtil.convertTo. The new servant gets the old mob's rotation and a fixed
 * ten-minute life. A non-player summoner becomes its true owner, while a player summoner is handed
 * to convertTo instead.
 */
package com.jaldatix.goetyiron.event;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.skeleton.SkeletonServant;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieServant;
import com.Polarice3.Goety.utils.MobUtil;

import io.redspace.ironsspellbooks.entity.mobs.SummonedSkeleton;
import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "goetyiron", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityConversionHandler {

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();


        // Client-side levels are skipped, so conversions only happen on the server.
        if (entity.m_9236_().m_5776_()) {
            return;
        }


        if (entity instanceof SummonedZombie summonedZombie) {
            handleZombieConversion(summonedZombie);
        }


        if (entity instanceof SummonedSkeleton summonedSkeleton) {
            handleSkeletonConversion(summonedSkeleton);
        }
    }

    private static void handleZombieConversion(SummonedZombie zombie) {

        // The mob is left alone while its rise animation plays; because this runs every tick, it
        // is converted on the first tick after the animation ends.
        if (zombie.isAnimatingRise()) {
            return;
        }
        convertToZombieServant(zombie);
    }

    private static void handleSkeletonConversion(SummonedSkeleton skeleton) {
        //动画
        if (skeleton.isAnimatingRise()) {
            return;
        }
        convertToSkeletonServant(skeleton);
    }


    private static void convertToZombieServant(SummonedZombie zombie) {

        LivingEntity summoner = (LivingEntity) zombie.getSummoner();
        // Only a player summoner is passed to convertTo; any other summoner gives null here and is
        // set as owner after the conversion.
        Player playerOwner = (summoner instanceof Player) ? (Player) summoner : null;

        ZombieServant newZombie = (ZombieServant) MobUtil.convertTo(
            zombie,
            ModEntityType.ZOMBIE_SERVANT.get(),
            true,
            playerOwner
        );


        // A null result means no servant was produced, so nothing is copied or owned.
        if (newZombie != null) {
            // Copies both rotation angles so the servant faces where the summon faced; its life is
            // then capped at 10 * 20 * 60 = 12000 ticks, ten minutes at twenty ticks per second.
            newZombie.m_146922_(zombie.m_146908_());
            newZombie.m_146926_(zombie.m_146909_());

            //10mins
            newZombie.setLimitedLife(10 * 20 * 60);

            if (summoner != null && !(summoner instanceof Player)) {
                newZombie.setTrueOwner(summoner);
            }
        }
    }

    /**
     * Follows the same steps as the zombie conversion, using the skeleton servant type.
     */
    private static void convertToSkeletonServant(SummonedSkeleton skeleton) {

        LivingEntity summoner = (LivingEntity) skeleton.getSummoner();
        Player playerOwner = (summoner instanceof Player) ? (Player) summoner : null;

        SkeletonServant newSkeleton = (SkeletonServant) MobUtil.convertTo(
            skeleton,
            ModEntityType.SKELETON_SERVANT.get(),
            true,
            playerOwner
        );


        if (newSkeleton != null) {
            newSkeleton.m_146922_(skeleton.m_146908_());
            newSkeleton.m_146926_(skeleton.m_146909_());

            //10mins
            newSkeleton.setLimitedLife(10 * 20 * 60);

            if (summoner != null && !(summoner instanceof Player)) {
                newSkeleton.setTrueOwner(summoner);
            }
        }
    }
}
