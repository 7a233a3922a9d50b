/*
 * On each craft start, schedules the matching end event 100 ticks later (five seconds at 20 ticks
 * per second) with the same player and recipe.
 */
package mc.iaiao.fusioncrafting.listeners;

import mc.iaiao.fusioncrafting.FusionCrafting;
import mc.iaiao.fusioncrafting.events.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;

public class FusionCraftStartListener implements Listener {

    private FusionCrafting plugin;

    public FusionCraftStartListener(FusionCrafting plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onFusionCraftStart(FusionCraftStartEvent event) {
        Bukkit.getScheduler().runTaskLater(plugin, () -> Bukkit.getPluginManager().callEvent(new FusionCraftEndEvent(event.getPlayer(), event.getRecipe())), 100);
    }
}
