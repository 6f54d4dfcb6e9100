// Stand-in for Fabric API's EntitySleepEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.function.BiFunction;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public interface EntitySleepEvents {
	/**
	 * Plain listener list, no Fabric invoker.
	 */
	Event<BiFunction<Player, BlockPos, Player.BedSleepingProblem>> ALLOW_SLEEPING = new Event<>();
}
