/*
 * An immutable identifier made of a namespace and a path, built either from separate parts or from
 * a "namespace:path" string, with a missing namespace falling back to the default. Equality and
 * hashing use both fields, and ordering sorts by path first, then by namespace.
 */
package mod.azure.azurelib.util;

import java.util.Locale;
import java.util.Objects;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";

    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        // The namespace is lowercased with Locale.ROOT so the result never depends on the system
        // locale, while the path is kept exactly as given.
        this.namespace = namespace == null || namespace.isEmpty() ? DEFAULT_NAMESPACE : namespace.toLowerCase(Locale.ROOT);
        this.path = Objects.requireNonNull(path, "path");
    }

    public ResourceLocation(String location) {
        // Only the first colon splits the string, so "a:b:c" gives namespace "a" and path "b:c",
        // and ":x" gives the default namespace.
        int colon = location.indexOf(':');
        if (colon >= 0) {
            this.namespace = colon == 0 ? DEFAULT_NAMESPACE : location.substring(0, colon).toLowerCase(Locale.ROOT);
            this.path = location.substring(colon + 1);
        } else {
            this.namespace = DEFAULT_NAMESPACE;
            this.path = location;
        }
    }

    public static ResourceLocation of(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation parse(String location) {
        return new ResourceLocation(location);
    }

    public String getResourceDomain() {
        return this.namespace;
    }

    public String getResourcePath() {
        return this.path;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    public ResourceLocation withPath(String newPath) {
        return new ResourceLocation(this.namespace, newPath);
    }

    /**
     * Resolves this location to a classpath resource path. Default-namespace locations map to the
     * classpath root with a leading "textures/" stripped; others map under /assets/&lt;namespace&gt;/.
     */
    public String toClasspathPath() {
        // For example, "minecraft:textures/a.png" becomes "/a.png", and "mod:/b.png" becomes
        // "/assets/mod/b.png".
        String p = this.path.startsWith("/") ? this.path.substring(1) : this.path;
        if (DEFAULT_NAMESPACE.equals(this.namespace)) {
            return "/" + (p.startsWith("textures/") ? p.substring("textures/".length()) : p);
        }
        return "/assets/" + this.namespace + "/" + p;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation other)) return false;
        return this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        // Path is compared before namespace, so this order differs from sorting toString text; it
        // still agrees with equals because zero needs both fields equal.
        int c = this.path.compareTo(o.path);
        return c != 0 ? c : this.namespace.compareTo(o.namespace);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
