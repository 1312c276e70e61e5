package com.example.btwknitting.loot;

/**
 * Placeholder to keep loot table init harmless.
 * We will NOT inject into any vanilla or other-mod loot tables.
 */
public final class ModLootTables {
	private ModLootTables() {}

	/**
	 * Calling this any number of times has no effect on any loot table.
	 */
	public static void init() {
		// No-op
	}
}
