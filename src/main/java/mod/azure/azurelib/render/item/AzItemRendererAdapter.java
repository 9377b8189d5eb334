/*
 * The contract between the item mixins and a mod that draws its own items. The mixins ask an
 * adapter whether it handles a render type, and only then hand it the stack to draw in place of
 * the vanilla draw.
 */
package mod.azure.azurelib.render.item;

import net.minecraft.class_31;

/**
 * Draws the stacks of one item for the render types it handles. Implemented by mods that use
 * this library and registered through {@link AzItemRendererRegistry#register}.
 */
public interface AzItemRendererAdapter {

    /** Where the stack is being drawn. */
    enum ItemRenderType {
        /** A dropped item entity in the world. */
        ENTITY,
        /** Held by an entity, seen in third person. */
        EQUIPPED,
        /** Held by the player, seen in first person. */
        EQUIPPED_FIRST_PERSON,
        /** A GUI slot. */
        INVENTORY
    }

    boolean handles(ItemRenderType type);

    /** Draws the stack; called only for a type that {@link #handles} accepted. */
    void renderItem(ItemRenderType type, class_31 stack);
}
