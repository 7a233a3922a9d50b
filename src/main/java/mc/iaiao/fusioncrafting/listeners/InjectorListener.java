/*
 * Tags each placed item frame as an injector with in-memory metadata and records its location
 * through plugin.save under savedInjectors. Crafter counts only frames that carry that isInjector
 * tag when it matches side items.
 */
package mc.iaiao.fusioncrafting.listeners;

import mc.iaiao.fusioncrafting.FusionCrafting;

import org.bukkit.entity.EntityType;
import org.bukkit.event.*;
import org.bukkit.event.hanging.HangingPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class InjectorListener implements Listener {

    private FusionCrafting plugin;

    public InjectorListener(FusionCrafting plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onHangingPlace(HangingPlaceEvent event) {
        // Any item frame placed becomes an injector, not only frames from the give command.
        if(event.getEntity().getType() == EntityType.ITEM_FRAME) {
            event.getEntity().setMetadata("isInjector", new FixedMetadataValue(plugin, true));
            plugin.save("savedInjectors", event.getEntity().getLocation());
        }
    }
}
