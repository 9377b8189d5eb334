/*
 * Checks ResourceLocation's parsing, equality, order and classpath mapping as its comments give
 * them.
 */
package mod.azure.azurelib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ResourceLocationTest {

    @Test
    void parsingSplitsAtTheFirstColonAndLowercasesOnlyTheNamespace() {
        // Only the text before the first colon is the namespace, and only it is lower-cased; the
        // rest, colons included, is kept as the path.
        assertEquals("a:b:C", ResourceLocation.parse("A:b:C").toString());
        // An empty namespace, or no colon at all, becomes minecraft.
        assertEquals("minecraft:x", ResourceLocation.parse(":x").toString());
        assertEquals("minecraft:Stone.png", ResourceLocation.parse("Stone.png").toString());
        assertEquals("minecraft:p", ResourceLocation.of("", "p").toString());
        assertEquals("mod:Path", ResourceLocation.of("MOD", "Path").toString());
    }

    @Test
    void equalityUsesBothPartsAndOrderPutsPathFirst() {
        ResourceLocation a = ResourceLocation.parse("Mod:x");
        assertEquals(ResourceLocation.of("mod", "x"), a);
        assertEquals(ResourceLocation.of("mod", "x").hashCode(), a.hashCode());
        assertNotEquals(ResourceLocation.of("other", "x"), a);
        // Ordering compares the path first: path a sorts before b although namespace z is after a.
        // With equal paths, the namespace decides.
        assertTrue(ResourceLocation.of("z", "a").compareTo(ResourceLocation.of("a", "b")) < 0);
        assertTrue(ResourceLocation.of("a", "b").compareTo(ResourceLocation.of("z", "b")) < 0);
    }

    @Test
    void classpathPathMapsDefaultToRootAndOthersUnderAssets() {
        // The minecraft namespace maps to the classpath root without the textures/ segment. Other
        // namespaces go under /assets/<namespace>, and a path that starts with a slash is joined
        // with a single separator.
        assertEquals("/a.png", ResourceLocation.parse("minecraft:textures/a.png").toClasspathPath());
        assertEquals("/gui/b.png", ResourceLocation.parse("/gui/b.png").toClasspathPath());
        assertEquals("/assets/mod/b.png", ResourceLocation.parse("mod:/b.png").toClasspathPath());
    }
}
