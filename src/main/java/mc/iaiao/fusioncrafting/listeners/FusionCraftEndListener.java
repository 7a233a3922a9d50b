/*
 * Gives the player a copy of the recipe result, so the recipe's own stack is never handed out.
 */
package mc.iaiao.fusioncrafting.listeners;

import mc.iaiao.fusioncrafting.events.FusionCraftEndEvent;

import org.bukkit.event.*;

public class FusionCraftEndListener implements Listener {

    @EventHandler
    public void onFusionCraftEnd(FusionCraftEndEvent event) {
        event.getPlayer().getInventory().addItem(event.getRecipe().result().clone());
    }
}
