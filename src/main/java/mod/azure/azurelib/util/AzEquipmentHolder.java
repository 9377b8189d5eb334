/*
 * Lets an entity of another mod answer for its own equipment. Mc.heldItem and Mc.armor read a
 * holder's slots before any vanilla lookup.
 */
package mod.azure.azurelib.util;

import javax.annotation.Nullable;

import net.minecraft.class_31;

/**
 * An entity that keeps its own equipment: slot 0 is the held item and slots 1 to 4 the armor.
 */
public interface AzEquipmentHolder {

    @Nullable class_31 getAzEquipment(int slot);
}
