/*
 * Checks the rules in Mc that combine checks (liveness, held item and armor lookup, world scans,
 * derived ids and null handling) rather than its one-line reads.
 */
package mod.azure.azurelib.platform.mc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import mod.azure.azurelib.util.AzEquipmentHolder;

import net.minecraft.class_124;
import net.minecraft.class_127;
import net.minecraft.class_136;
import net.minecraft.class_18;
import net.minecraft.class_31;
import net.minecraft.class_54;
import net.minecraft.class_57;

import org.junit.jupiter.api.Test;

class McTest {

    /**
     * Five distinct stacks answer the holder's slots: slot 0 is the held item, and armor slot n
     * asks for slot n + 1, so armor 3 gives SLOTS[4].
     */
    private static final class_31[] SLOTS = {stack(), stack(), stack(), stack(), stack()};

    /** A player of another mod that keeps its own equipment. */
    private static final class HolderPlayer extends class_54 implements AzEquipmentHolder {
        @Override
        public class_31 getAzEquipment(int slot) { return SLOTS[slot]; }
    }

    private static class_31 stack() { return new class_31(new class_124()); }

    @Test
    void isAliveNeedsNotRemovedAndHealthForLiving() {
        // A plain entity is alive unless field_1630 is set. A living entity also needs health in
        // field_1036, so a new one with 0 is not alive and one with 1 is.
        class_57 entity = new class_57();
        assertTrue(Mc.isAlive(entity));
        entity.field_1630 = true;
        assertFalse(Mc.isAlive(entity));
        class_127 living = new class_127();
        assertFalse(Mc.isAlive(living));
        living.field_1036 = 1;
        assertTrue(Mc.isAlive(living));
    }

    @Test
    void heldItemAndArmorPreferHolderThenInventoryThenEntity() {
        HolderPlayer holder = new HolderPlayer();
        // An inventory armor stack is set, yet armor 0 still answers SLOTS[1], which shows that
        // the holder wins over the inventory.
        holder.field_519.field_746[0] = stack();
        assertSame(SLOTS[0], Mc.heldItem(holder));
        assertSame(SLOTS[1], Mc.armor(holder, 0));
        assertSame(SLOTS[4], Mc.armor(holder, 3));

        class_31 selected = stack();
        class_54 player = new class_54();
        player.field_519 = new class_136() {
            @Override
            public class_31 method_675() { return selected; }
        };
        // A plain player's armor is read from field_746 at the same index; indexes outside 0 to 3
        // give null rather than an exception.
        player.field_519.field_746[2] = SLOTS[2];
        assertSame(selected, Mc.heldItem(player));
        assertSame(SLOTS[2], Mc.armor(player, 2));
        assertNull(Mc.armor(player, 4));
        assertNull(Mc.armor(player, -1));

        // A living entity that is not a player has no inventory, so its held item comes from
        // method_909 and its armor is null.
        class_127 mob = new class_127() {
            @Override
            public class_31 method_909() { return selected; }
        };
        assertSame(selected, Mc.heldItem(mob));
        assertNull(Mc.armor(mob, 0));
    }

    @Test
    void worldScans() {
        class_18 world = new class_18() {
            @Override
            public int method_1776(int x, int y, int z) { return x == 1 && y <= 64 ? 3 : 0; }
        };
        // A world whose entity list is still null is scanned as empty.
        assertEquals(List.of(), Mc.entities(world));
        assertNull(Mc.entityById(world, 7));
        class_57 first = new class_57();
        class_57 second = new class_57();
        second.field_1591 = 7;
        world.field_198 = List.of(first, second);
        assertSame(second, Mc.entityById(world, 7));
        assertNull(Mc.entityById(world, 8));
        // The answer at x 1 is 65, one above the highest non-air block; a column of air gives 0.
        assertEquals(65, Mc.topBlockY(world, 1, 0));
        assertEquals(0, Mc.topBlockY(world, 2, 0));
    }

    @Test
    void derivedIdsAndNullItems() {
        class_57 entity = new class_57();
        entity.field_1591 = 5;
        // The id fills the least significant bits, and the most significant bits are the fixed
        // value shown.
        assertEquals(new UUID(695784701952L, 5L), Mc.entityUuid(entity));
        entity.field_1591 = -1;
        // An id of -1 gives -1L, so the id keeps its sign when widened to a long.
        assertEquals(-1L, Mc.entityUuid(entity).getLeastSignificantBits());
        // A null item and an item that is not armor both give -1.
        assertEquals(-1, Mc.armorType(null));
        assertEquals(-1, Mc.armorType(new class_124()));
        assertNull(Mc.item(null));
    }
}
