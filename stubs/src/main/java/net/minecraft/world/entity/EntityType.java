// Stand-in for Minecraft 1.20.1 (host): an entity type: its factory, size and id; it creates its entities.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).build("player");
    /**
     * With no factory, create throws NullPointerException on this type, whereas Minecraft's item
     * type builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(null, MobCategory.MISC).sized(0.25F, 0.25F).build("item");
    public static final EntityType<Villager> VILLAGER = Builder.of(Villager::new, MobCategory.MISC).sized(0.6F, 1.95F).build("villager");
    public static final EntityType<Evoker> EVOKER = Builder.of(Evoker::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("evoker");
    public static final EntityType<Piglin> PIGLIN = Builder.of(Piglin::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("piglin");

    private final EntityFactory<T> factory;
    private final float width, height;
    private final ResourceLocation id;

    private EntityType(EntityFactory<T> factory, float width, float height, ResourceLocation id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public ResourceLocation getId() { return id; }
    public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(id); }
    public String getDescriptionId() { return "entity." + id.getNamespace() + "." + id.getPath(); }
    public Component getDescription() { return Component.m_237115_(getDescriptionId()); }
    @Override public String toString() { return id.toString(); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is ignored, so types built here keep none.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The id is taken from this string; Minecraft gets an entity type's id from its registry.
         */
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height, new ResourceLocation(id)); }
    }
}
