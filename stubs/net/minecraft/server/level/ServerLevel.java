// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * Keeps only dimension name, players, rules.
 */
public record ServerLevel(String dimension, List<Player> players, GameRules getGameRules) {
	public ServerLevel(String dimension) { this(dimension, new ArrayList<>(), new GameRules()); }
}
