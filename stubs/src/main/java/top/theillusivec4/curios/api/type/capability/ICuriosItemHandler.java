// Stand-in for Curios (host): an entity's curio slots (by identifier and index) and the attributes their curios give.
package top.theillusivec4.curios.api.type.capability;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, TreeMap<Integer, ItemStack>> slots = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) { this.wearer = wearer; }

    /**
     * Here any identifier and any non-negative index make a slot on first use, whereas Curios only
     * holds the slots that its slot types give the entity.
     */
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        if (index < 0) throw new IllegalArgumentException("Slot index " + index + " of " + identifier);
        SlotContext context = new SlotContext(identifier, wearer, index);
        UUID uuid = UUID.nameUUIDFromBytes((identifier + index).getBytes(StandardCharsets.UTF_8));
        ItemStack old = slots.computeIfAbsent(identifier, id -> new TreeMap<>()).put(index, stack);
        if (old != null && !old.m_41619_() && old.m_41720_() instanceof ICurioItem curio) {
            curio.getAttributeModifiers(context, uuid, old).forEach((attribute, modifier) ->
                    wearer.getAttribute(attribute).removeModifier(modifier.getId()));
        }
        if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio) {
            curio.getAttributeModifiers(context, uuid, stack).forEach((attribute, modifier) ->
                    wearer.getAttribute(attribute).addTransientModifier(modifier));
        }
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        List<SlotResult> found = new ArrayList<>();
        slots.forEach((id, stacks) -> stacks.forEach((index, stack) -> {
            if (!stack.m_41619_() && filter.test(stack)) found.add(new SlotResult(new SlotContext(id, wearer, index), stack));
        }));
        return found;
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) { return findCurios(filter).stream().findFirst(); }

    public List<SlotResult> findCurios(String... slotIdentifiers) {
        List<String> ids = List.of(slotIdentifiers);
        List<SlotResult> found = new ArrayList<>();
        for (SlotResult result : findCurios(stack -> true)) {
            if (ids.contains(result.slotContext().identifier())) found.add(result);
        }
        return found;
    }
}
