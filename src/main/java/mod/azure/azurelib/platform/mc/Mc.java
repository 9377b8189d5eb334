/*
 * Exposes reads of fields and calls on the class_* Minecraft types as named static accessors, so
 * callers such as the item mixins never touch those members directly. The class cannot be
 * instantiated and holds no state. Nearly every method is a one-line read or delegate. A few
 * combine checks: liveness, held-item and armor lookup through AzEquipmentHolder, entity search by
 * id, and the top-block scan. Methods that accept a nullable item or stack answer null, false or
 * -1 instead of dereferencing it.
 */
package mod.azure.azurelib.platform.mc;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import mod.azure.azurelib.util.AzEquipmentHolder;

import net.minecraft.class_121;
import net.minecraft.class_124;
import net.minecraft.class_127;
import net.minecraft.class_142;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_31;
import net.minecraft.class_500;
import net.minecraft.class_54;
import net.minecraft.class_55;
import net.minecraft.class_57;
import net.minecraft.class_8;

/**
 * Central bridge to Minecraft's API. Concentrates the raw field and method accesses into a
 * single surface so a Minecraft rename touches one file.
 */
public final class Mc {

    /**
     * The constructor is private and throws, so even reflective instantiation fails; all access
     * goes through the static methods.
     */
    private Mc() {
        throw new UnsupportedOperationException();
    }

    /**
     * maxHealth returns this value for every living entity, whatever its type.
     */
    public static final int DEFAULT_MAX_HEALTH = 20;

    // region entity identity

    /** Derives a stable UUID from the numeric entity id. */
    public static UUID entityUuid(class_57 entity) {
        // The high 64 bits are a fixed constant and the low 64 bits are the entity id, so two
        // entities share a UUID only when they share an id. For example, id 5 gives low bits 5.
        // The int id is widened to long, so a negative id sign-extends across the whole low word.
        return new UUID(695784701952L, entityId(entity));
    }

    public static int entityId(class_57 entity) {
        return entity.field_1591;
    }

    public static class_18 world(class_57 entity) {
        return entity.field_1596;
    }

    // endregion entity identity

    // region entity position/motion

    public static double x(class_57 e) { return e.field_1600; }
    public static double y(class_57 e) { return e.field_1601; }
    public static double z(class_57 e) { return e.field_1602; }

    public static double prevX(class_57 e) { return e.field_1597; }
    public static double prevY(class_57 e) { return e.field_1598; }
    public static double prevZ(class_57 e) { return e.field_1599; }

    public static double lastTickX(class_57 e) { return e.field_1637; }
    public static double lastTickY(class_57 e) { return e.field_1638; }
    public static double lastTickZ(class_57 e) { return e.field_1639; }

    public static double velocityX(class_57 e) { return e.field_1603; }
    public static double velocityY(class_57 e) { return e.field_1604; }
    public static double velocityZ(class_57 e) { return e.field_1605; }

    public static float yaw(class_57 e) { return e.field_1606; }
    public static float prevYaw(class_57 e) { return e.field_1608; }
    public static float pitch(class_57 e) { return e.field_1607; }
    public static float prevPitch(class_57 e) { return e.field_1609; }

    public static int age(class_57 e) { return e.field_1645; }
    public static float width(class_57 e) { return e.field_1632; }
    public static float height(class_57 e) { return e.field_1633; }
    public static float eyeHeight(class_57 e) { return e.method_1378(); }

    // endregion entity position/motion

    // region entity state

    public static boolean onGround(class_57 e) { return e.field_1623; }
    public static boolean isRemoved(class_57 e) { return e.field_1630; }

    public static boolean isAlive(class_57 e) {
        // An entity counts as alive when its removed flag is clear and, if it is a class_127, its
        // health is above zero. Other entities rely on the removed flag alone. For example, a
        // class_127 with health 0 that is not removed is reported as not alive.
        return !e.field_1630 && (!(e instanceof class_127 living) || health(living) > 0);
    }

    public static boolean isSneaking(class_57 e) { return e.method_1373(); }
    public static boolean isOnFire(class_57 e) { return e.method_1359(); }
    public static boolean isInWater(class_57 e) { return e.method_1334(); }
    public static boolean isTouchingWater(class_57 e) { return e.method_1334(); }
    public static boolean isInLava(class_57 e) { return e.method_1335(); }
    public static boolean noClip(class_57 e) { return e.field_1642; }

    public static boolean isSleeping(class_127 e) { return e.method_943(); }
    /**
     * Entities that are not class_121 give false without calling method_425 or method_433.
     */
    public static boolean isTamed(class_57 e) { return e instanceof class_121 w && w.method_425(); }
    public static boolean isSitting(class_57 e) { return e instanceof class_121 w && w.method_433(); }
    public static boolean isWet(class_57 e) { return e.method_1333(); }

    public static boolean isRiding(class_57 e) { return e.field_1595 != null; }

    public static @Nullable class_57 vehicle(class_57 e) { return e.field_1595; }
    public static @Nullable class_57 passenger(class_57 e) { return e.field_1594; }
    public static boolean hasPassenger(class_57 e) { return e.field_1594 != null; }

    public static float fallDistance(class_57 e) {
        return e.field_1636;
    }

    /** Entity brightness at a partial tick. */
    public static float brightness(class_57 e, float partialTick) {
        return e.method_1394(partialTick);
    }

    // endregion entity state

    // region living entity

    public static boolean isLiving(class_57 e) { return e instanceof class_127; }

    public static int health(class_127 e) { return e.field_1036; }
    public static int maxHealth(class_127 e) { return DEFAULT_MAX_HEALTH; }

    public static int hurtTime(class_127 e) { return e.field_1038; }
    public static int deathTime(class_127 e) { return e.field_1041; }

    public static float bodyYaw(class_127 e) { return e.field_1012; }
    public static float prevBodyYaw(class_127 e) { return e.field_1013; }
    public static float headYaw(class_127 e) { return e.field_1606; }
    public static float prevHeadYaw(class_127 e) { return e.field_1608; }

    public static float limbSwing(class_127 e) { return e.field_1050; }
    public static float limbSwingAmount(class_127 e) { return e.field_1049; }
    public static float prevLimbSwingAmount(class_127 e) { return e.field_1048; }

    public static float swingProgress(class_127 e, float partialTick) { return e.method_930(partialTick); }
    public static boolean isSwinging(class_54 e) { return e.field_526; }

    public static @Nullable class_31 heldItem(class_127 e) {
        // Equipment slot 0 of an AzEquipmentHolder is the held item. The holder check comes first,
        // so a holder that is also a class_54 uses its own equipment rather than the inventory in
        // field_519. Other living entities fall back to method_909.
        if (e instanceof AzEquipmentHolder holder) return holder.getAzEquipment(0);
        return e instanceof class_54 p ? p.field_519.method_675() : e.method_909();
    }

    public static @Nullable class_31 armor(class_127 e, int armorIndex) {
        // Holder slots are shifted by one because slot 0 holds the held item. For example,
        // armorIndex 0 maps to slot 1 and armorIndex 3 maps to slot 4.
        if (e instanceof AzEquipmentHolder holder) return holder.getAzEquipment(armorIndex + 1);
        if (e instanceof class_54 p) {
            class_31[] armor = p.field_519.field_746;
            // Out-of-range indices, including negative ones, yield null instead of throwing.
            // Entities that are neither holders nor class_54 always get null.
            return armorIndex >= 0 && armorIndex < armor.length ? armor[armorIndex] : null;
        }
        return null;
    }

    public static boolean isPlayer(class_57 e) { return e instanceof class_54; }

    // endregion living entity

    // region world

    public static boolean isClientSide(class_18 world) { return world.field_180; }

    public static long time(class_18 world) { return world.method_256(); }

    public static List<class_57> entities(class_18 world) {
        // A null list is replaced by an immutable empty list, so callers can iterate without a
        // null check but cannot add to that result. Otherwise the world's own list is returned, so
        // later changes to it are visible to the caller.
        return world.field_198 == null ? Collections.emptyList() : world.field_198;
    }

    public static List<class_54> players(class_18 world) {
        return world.field_200 == null ? Collections.emptyList() : world.field_200;
    }

    public static @Nullable class_57 entityById(class_18 world, int id) {
        // This is a linear scan that returns the first entity with a matching id, or null. Its
        // cost grows with the number of entities in the list.
        for (class_57 entity : entities(world)) if (entity.field_1591 == id) return entity;
        return null;
    }

    public static @Nullable class_55 blockEntity(class_18 world, int x, int y, int z) {
        return world.method_1777(x, y, z);
    }

    public static float brightness(class_18 world, int x, int y, int z) {
        return world.method_252(x, y, z);
    }

    public static int blockMeta(class_18 world, int x, int y, int z) {
        return world.method_1778(x, y, z);
    }

    public static int blockId(class_18 world, int x, int y, int z) {
        return world.method_1776(x, y, z);
    }

    /** Y just above the highest non-air block, scanning down from y = 127; 0 if none is found. */
    public static int topBlockY(class_18 world, int x, int z) {
        // Block id 0 is treated as empty, and the first nonzero id found from the top wins. For
        // example, a column whose highest nonzero block is at y = 64 returns 65.
        for (int y = 127; y > 0; y--) {
            if (world.method_1776(x, y, z) != 0) return y + 1;
        }
        return 0;
    }

    // endregion world

    // region block entity

    public static class_18 world(class_55 be) { return be.field_1238; }
    public static int x(class_55 be) { return be.field_1239; }
    public static int y(class_55 be) { return be.field_1240; }
    public static int z(class_55 be) { return be.field_1241; }

    // endregion block entity

    // region items

    public static @Nullable class_124 item(@Nullable class_31 stack) {
        // A null stack short-circuits to null, so callers can pass a possibly empty slot straight
        // through without checking it first.
        return stack == null ? null : stack.method_694();
    }

    public static int count(class_31 stack) { return stack.field_751; }

    public static int damage(class_31 stack) { return stack.method_722(); }
    public static int maxDamage(class_31 stack) { return stack.method_723(); }
    public static boolean isDamageable(class_31 stack) { return stack.method_717(); }
    public static class_31 copy(class_31 stack) { return stack.method_724(); }

    public static int itemId(class_124 item) { return item.field_461; }

    public static int armorType(@Nullable class_124 item) {
        // A null item or one that is not a class_500 gives -1 as a not-armor value.
        return item instanceof class_500 armor ? armor.field_2083 : -1;
    }

    public static class_8 stackNbt(class_31 stack) {
        return stack.getStationNbt();
    }

    public static boolean nbtHas(class_8 nbt, String key) {
        return nbt.method_1023(key);
    }

    public static long nbtGetLong(class_8 nbt, String key) {
        return nbt.method_1028(key);
    }

    public static void nbtPutLong(class_8 nbt, String key, long value) {
        nbt.method_1016(key, value);
    }

    public static int armorTextureIndex(@Nullable class_124 item) {
        return item instanceof class_500 armor ? armor.field_2085 : -1;
    }

    public static int blockId(class_17 block) { return block.field_1915; }

    /**
     * A null item reports false instead of throwing; the same holds for isHandheldRod.
     */
    public static boolean isHandheld(@Nullable class_124 item) { return item != null && item.method_448(); }

    public static boolean isHandheldRod(@Nullable class_124 item) { return item != null && item.method_449(); }

    // endregion items

    // region item entity

    public static class_31 itemEntityStack(class_142 entity) { return entity.field_564; }
    public static float itemEntityHoverStart(class_142 entity) { return entity.field_567; }

    // endregion item entity

}
