/*
 * Bukkit event that Crafter fires once a recipe's ingredients are used up, carrying the crafting
 * player and the matched recipe. FusionCraftEndEvent extends it, reusing both getters but
 * replacing the static handler list.
 */
package mc.iaiao.fusioncrafting.events;

import mc.iaiao.fusioncrafting.FusionRecipe;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class FusionCraftStartEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private FusionRecipe recipe;

    public FusionCraftStartEvent(Player player, FusionRecipe recipe) {
        this.player = player;
        this.recipe = recipe;
    }

    public Player getPlayer() {
        return player;
    }

    public FusionRecipe getRecipe() {
        return recipe;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
