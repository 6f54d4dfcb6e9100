// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level.gamerules;

public class GameRules {
	public static final String ADVANCE_TIME = "advance_time";
	private boolean advanceTime = true;
	/**
	 * Ignores rule name; one flag.
	 */
	public boolean get(String rule) { return advanceTime; }
	public void set(String rule, boolean value, Object server) { advanceTime = value; }
}
