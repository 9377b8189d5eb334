/*
 * Runs each item job through the mixins' handlers as the woven game code calls them: held items
 * in both renderers, dropped items, GUI slots and the fall-through to vanilla; and checks that the
 * mod's start lists each mixin.
 */
package mod.azure.azurelib.mixins.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static mod.azure.azurelib.example.AzItemsExample.hook;
import static mod.azure.azurelib.render.item.AzItemRendererAdapter.ItemRenderType.ENTITY;
import static mod.azure.azurelib.render.item.AzItemRendererAdapter.ItemRenderType.EQUIPPED;
import static mod.azure.azurelib.render.item.AzItemRendererAdapter.ItemRenderType.EQUIPPED_FIRST_PERSON;
import static mod.azure.azurelib.render.item.AzItemRendererAdapter.ItemRenderType.INVENTORY;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mod.azure.azurelib.example.AzItemsExample.RecordingAdapter;
import mod.azure.azurelib.render.item.AzItemRendererAdapter;
import mod.azure.azurelib.render.item.AzItemRendererRegistry;
import mod.azure.azurelib.util.client.AzRenderTick;

import net.minecraft.class_124;
import net.minecraft.class_127;
import net.minecraft.class_142;
import net.minecraft.class_31;
import net.minecraft.class_34;
import net.minecraft.class_76;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/**
 * Every test gets its own item, stack and recording adapter, and each test registers them before
 * it runs. The registry is static, so adapters from earlier tests stay in it, but class_124 keeps
 * Object's equals, so their keys never match this test's item.
 */
class AzItemsMixinTest {

    private final class_124 item = new class_124();
    private final class_31 stack = new class_31(this.item);
    private final RecordingAdapter adapter = new RecordingAdapter();

    @BeforeEach
    void registerAdapter() {
        // GL11.CALLS is one static list shared by every test and by the example, so it is emptied
        // here to let each call-list assertion start from nothing.
        GL11.CALLS.clear();
        AzItemRendererRegistry.register(this.item, this.adapter);
    }

    @Test
    void vanillaHeldItemIsFirstPersonOnlyInsideThePass() throws Exception {
        // The anonymous subclass is needed because hook searches the declared methods of the
        // object's superclass, and for {} that superclass is the mixin class itself.
        assertHeldPass(new HeldItemRendererMixin_AzItems() {});
    }

    @Test
    void arsenicHeldItemIsFirstPersonOnlyInsideThePass() throws Exception {
        assertHeldPass(new ArsenicOverlayRendererMixin_AzItems() {});
    }

    /**
     * Both held renderers run this same sequence, so both mixins must keep the same handler names
     * and argument lists.
     */
    private void assertHeldPass(Object mixin) throws Exception {
        hook(mixin, "azurelib$beginFirstPerson", 0.25F);
        // Inside a begin/end pair the draw must be routed as EQUIPPED_FIRST_PERSON and must cancel
        // the vanilla draw.
        assertTrue(hook(mixin, "azurelib$renderAzItem", new class_127(), this.stack));
        assertEquals(EQUIPPED_FIRST_PERSON, this.adapter.type);
        assertSame(this.stack, this.adapter.stack);
        // The adapter reads AzRenderTick while it draws, so 0.25 here shows that the tick given to
        // begin reached the draw.
        assertEquals(0.25F, this.adapter.tick);
        hook(mixin, "azurelib$endFirstPerson", 0.25F);
        // After end, the same call is routed as EQUIPPED and still cancels the vanilla draw.
        assertTrue(hook(mixin, "azurelib$renderAzItem", new class_127(), this.stack));
        assertEquals(EQUIPPED, this.adapter.type);
    }

    @Test
    void droppedItemBobsAndSpinsInsideAPushedMatrix() throws Exception {
        class_142 entity = new class_142();
        entity.field_564 = this.stack;
        entity.field_1645 = 40;
        entity.field_567 = 1.5F;
        // The arguments follow method_1484: x, y, z, yaw, then the partial tick.
        assertTrue(hook(new ItemRendererMixin_AzItems() {}, "azurelib$renderDroppedAzItem", entity, 10.0, 64.0, -5.0, 0.0F, 0.75F));
        // The age is field_1645 plus the partial tick: 40 + 0.75 = 40.75.
        float age = 40.75F;
        // With age 40.75 and hover start 1.5 this is sin(4.075 + 1.5) * 0.1 + 0.1, about 0.035, so
        // y becomes about 64.035. The bob always stays between 0 and 0.2.
        float bob = (float) Math.sin(age / 10.0F + 1.5F) * 0.1F + 0.1F;
        // (40.75 / 20 + 1.5) * 57.295776 = 3.5375 * 57.295776, about 202.68, and the turn is about
        // the y axis.
        float spin = (age / 20.0F + 1.5F) * 57.295776F;
        // The strings are compared exactly, so each expected value is worked out in float
        // arithmetic; a change in operation order can alter the last printed digit and fail the
        // test.
        assertEquals(List.of("glPushMatrix()", "glTranslatef(10.0, " + (64.0F + bob) + ", -5.0)",
            "glRotatef(" + spin + ", 0.0, 1.0, 0.0)", "glScalef(0.5, 0.5, 0.5)", "glPopMatrix()"), GL11.CALLS);
        assertEquals(ENTITY, this.adapter.type);
        assertEquals(0.75F, this.adapter.tick);

        // Registering the same item again replaces its adapter. This one throws from its draw, to
        // check the matrix is still restored when drawing fails.
        AzItemRendererRegistry.register(this.item, new RecordingAdapter() {
            @Override
            public void renderItem(ItemRenderType type, class_31 stack) { throw new IllegalStateException(); }
        });
        GL11.CALLS.clear();
        // hook calls the handler through reflection, so the adapter's exception arrives wrapped in
        // InvocationTargetException.
        assertThrows(InvocationTargetException.class,
            () -> hook(new ItemRendererMixin_AzItems() {}, "azurelib$renderDroppedAzItem", entity, 0.0, 0.0, 0.0, 0.0F, 0.0F));
        // Only the last recorded call is checked, so the matrix must be popped after the failed
        // draw, whatever came before it.
        assertEquals("glPopMatrix()", GL11.CALLS.get(GL11.CALLS.size() - 1));
    }

    @Test
    void guiSlotItemIsDrawnAtTheSlot() throws Exception {
        assertTrue(hook(new ItemRendererMixin_AzItems() {}, "azurelib$renderGuiAzItem", new class_34(), new class_76(), this.stack, 8, 18));
        // The slot's x and y become the translation and z is 50; no rotate or scale is expected
        // for a GUI slot.
        assertEquals(List.of("glPushMatrix()", "glTranslatef(8.0, 18.0, 50.0)", "glPopMatrix()"), GL11.CALLS);
        assertEquals(INVENTORY, this.adapter.type);
    }

    @Test
    void unroutedItemsKeepTheVanillaDraw() throws Exception {
        class_124 declining = new class_124();
        // An adapter built with every type declines all of them, so this item is registered yet
        // never handled.
        AzItemRendererRegistry.register(declining, new RecordingAdapter(AzItemRendererAdapter.ItemRenderType.values()));
        Object items = new ItemRendererMixin_AzItems() {};
        // Setting a known tick first lets the final check show that no unrouted call published its
        // tick, including the dropped call's 0.75.
        AzRenderTick.set(0.125F);
        class_142 entity = new class_142();
        // There are two unrouted cases, an item with no adapter and an item whose adapter declines
        // every type; each is tried in the dropped, GUI and held jobs.
        for (class_31 unrouted : new class_31[] {new class_31(new class_124()), new class_31(declining)}) {
            entity.field_564 = unrouted;
            assertFalse(hook(items, "azurelib$renderDroppedAzItem", entity, 0.0, 0.0, 0.0, 0.0F, 0.75F));
            assertFalse(hook(items, "azurelib$renderGuiAzItem", new class_34(), new class_76(), unrouted, 0, 0));
            assertFalse(hook(new HeldItemRendererMixin_AzItems() {}, "azurelib$renderAzItem", new class_127(), unrouted));
        }
        // A null stack in the Arsenic renderer must also fall through to vanilla without error.
        assertFalse(hook(new ArsenicOverlayRendererMixin_AzItems() {}, "azurelib$renderAzItem", new class_127(), null));
        assertEquals(0.125F, AzRenderTick.get());
        // No GL call may be recorded, so unrouted draws leave the matrix untouched.
        assertEquals(List.of(), GL11.CALLS);
    }

    @Test
    void modJsonNamesTheMixinConfigListingEachMixin() throws IOException {
        // The config file is the first name in fabric.mod.json's mixins array; an entry written as
        // an object instead of a string would not match.
        Matcher config = Pattern.compile("\"mixins\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(resource("/fabric.mod.json"));
        assertTrue(config.find());
        String mixins = resource("/" + config.group(1));
        Matcher pkg = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"").matcher(mixins);
        // The client list is read up to the first closing bracket, and each name is joined to the
        // package and sorted, so the order in the file does not matter.
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)]").matcher(mixins);
        assertTrue(pkg.find() && client.find());
        List<String> listed = Pattern.compile("\"([^\"]+)\"").matcher(client.group(1)).results()
            .map(name -> pkg.group(1) + "." + name.group(1)).sorted().toList();
        // The expected names are in sorted order, and any extra or missing mixin fails.
        assertEquals(List.of(ArsenicOverlayRendererMixin_AzItems.class.getName(), HeldItemRendererMixin_AzItems.class.getName(),
            ItemRendererMixin_AzItems.class.getName()), listed);
    }

    /**
     * A missing resource makes getResourceAsStream return null, so readAllBytes throws
     * NullPointerException.
     */
    private static String resource(String path) throws IOException {
        try (InputStream in = AzItemsMixinTest.class.getResourceAsStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
