// Stand-in for Minecraft's server and host.
package net.minecraft.server;

import com.example.world.OverworldTimeLock;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class MinecraftServer {
	public final Map<String, ServerLevel> levels = new HashMap<>();
	public ServerLevel getLevel(String dimension) { return levels.get(dimension); }
	public MinecraftServer getCommands() { return this; }
	public MinecraftServer createCommandSourceStack() { return this; }
	public MinecraftServer withSuppressedOutput() { return this; }
	/**
	 * Only prints the command text, while Minecraft parses and runs it.
	 */
	public void performPrefixedCommand(MinecraftServer source, String command) { System.out.println(command); }
	/**
	 * Only runs the end-tick listeners, not the rest of a server tick.
	 */
	public void tickServer() { ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this)); }

	public static void main(String[] arguments) {
		OverworldTimeLock.register();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
		server.levels.put(Level.OVERWORLD, overworld);
		server.tickServer();
		Player player = new Player(overworld);
		overworld.players().add(player);
		server.tickServer();
		System.out.println(overworld.getGameRules().get(GameRules.ADVANCE_TIME));
		System.out.println(EntitySleepEvents.ALLOW_SLEEPING.get(0).apply(player, new BlockPos()));
	}
}
