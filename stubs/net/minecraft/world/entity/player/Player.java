// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;

public record Player(ServerLevel level) {
	/**
	 * Minecraft's enum has more problems than this one value.
	 */
	public enum BedSleepingProblem { OTHER_PROBLEM }
}
