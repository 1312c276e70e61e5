// Stand-in for Minecraft's TagKey: the entries the host puts in it.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862<T> {
    public final Set<T> entries = new HashSet<>();
}
