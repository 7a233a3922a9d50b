/*
 * Marks each placed diamond block as a core with in-memory metadata and records its location
 * through plugin.save under savedCores. Crafter looks for that isCore tag on the block under a
 * pressed button.
 */
package mc.iaiao.fusioncrafting.listeners;

import mc.iaiao.fusioncrafting.FusionCrafting;

import org.bukkit.Material;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class CoreListener implements Listener {

    private FusionCrafting plugin;

    public CoreListener(FusionCrafting plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        if(event.getBlockPlaced().getType() == Material.DIAMOND_BLOCK) {
            event.getBlockPlaced().setMetadata("isCore", new FixedMetadataValue(plugin, true));
            plugin.save("savedCores", event.getBlockPlaced().getLocation());
        }
    }
}
