/*
 * Keeps the overworld frozen at midnight and blocks sleeping there. register hooks a per-tick
 * handler that turns off time advancement and sets the time to 18000 through a server command.
 * That time is set on the first tick and again whenever players reappear. Static flags, reset for
 * each new server instance, carry that state between ticks.
 */
package com.example.world;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public final class OverworldTimeLock {
	private static final long MIDNIGHT_TIME = 18000L;
	private static boolean midnightSynced;
	/**
	 * Occupancy seen on the previous tick, used to detect the empty-to-occupied transition.
	 */
	private static boolean hadOverworldPlayers;
	private static MinecraftServer currentServer;

	private OverworldTimeLock() {
	}

	/**
	 * Each call adds another pair of listeners, so call it once.
	 */
	public static void register() {
		ServerTickEvents.END_SERVER_TICK.register(OverworldTimeLock::onServerTick);
		EntitySleepEvents.ALLOW_SLEEPING.register(OverworldTimeLock::allowSleeping);
	}

	private static void onServerTick(MinecraftServer server) {
		// Reset state when a different server instance starts ticking
		if (currentServer != server) {
			currentServer = server;
			midnightSynced = false;
			hadOverworldPlayers = false;
		}

		ServerLevel level = server.getLevel(Level.OVERWORLD);
		if (level == null) {
			return;
		}

		GameRules rules = level.getGameRules();
		// Reading the rule first avoids rewriting it every tick.
		if (rules.get(GameRules.ADVANCE_TIME)) {
			rules.set(GameRules.ADVANCE_TIME, false, server);
		}

		// Set the time to midnight once, and again whenever players return to an empty overworld
		boolean hasOverworldPlayers = !level.players().isEmpty();
		// For example, a tick with no players followed by one with a player (had false, has true)
		// triggers a resync.
		if (!midnightSynced || (!hadOverworldPlayers && hasOverworldPlayers)) {
			runCommand(server, "execute in minecraft:overworld run time set " + MIDNIGHT_TIME);
			midnightSynced = true;
		}

		hadOverworldPlayers = hasOverworldPlayers;
	}

	// Sleeping is not allowed in the overworld; other dimensions fall back to the default checks
	private static Player.BedSleepingProblem allowSleeping(Player player, BlockPos pos) {
		if (player.level().dimension() == Level.OVERWORLD) {
			return Player.BedSleepingProblem.OTHER_PROBLEM;
		}

		return null;
	}

	private static void runCommand(MinecraftServer server, String command) {
		// Suppressed output keeps the command's feedback from being sent anywhere.
		server.getCommands().performPrefixedCommand(server.createCommandSourceStack().withSuppressedOutput(), command);
	}
}
