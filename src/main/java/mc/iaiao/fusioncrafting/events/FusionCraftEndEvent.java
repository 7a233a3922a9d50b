/*
 * Event for a finished fusion craft, with the same player and recipe as the start event. Its own
 * static HandlerList keeps start listeners from receiving it.
 */
package mc.iaiao.fusioncrafting.events;

import mc.iaiao.fusioncrafting.FusionRecipe;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class FusionCraftEndEvent extends FusionCraftStartEvent {

    private static final HandlerList handlers = new HandlerList();

    public FusionCraftEndEvent(Player player, FusionRecipe recipe) {
        super(player, recipe);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
