/*
 * Starts a fusion craft when a player right-clicks a button that stands on a core block. Recipes
 * are tried in order, and the first one wins if its button type, the base item in the main hand
 * and both sides of injectors all match. The matched frames are then emptied, one item leaves the
 * hand, and a start event passes the player and recipe on.
 */
package mc.iaiao.fusioncrafting;

import java.util.*;

import mc.iaiao.fusioncrafting.events.FusionCraftStartEvent;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Crafter implements Listener {

    private FusionCrafting plugin;

    public Crafter(FusionCrafting plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Block button = event.getClickedBlock();
        // The action test comes first, so a click that hit no block stops before button is read.
        if(event.getAction() != Action.RIGHT_CLICK_BLOCK || !button.getType().name().endsWith("_BUTTON") || !button.getRelative(0, -1, 0).hasMetadata("isCore"))
            return;

        ItemStack hand = event.getPlayer().getInventory().getItemInMainHand();
        for(FusionRecipe recipe : plugin.getRecipes()) {
            // A new list is made for each recipe, so frames gathered for a recipe that fails are
            // never emptied.
            List<ItemFrame> injectors = new ArrayList<>();
            if((recipe.button() == null || recipe.button() == button.getType()) && hand.getType() == recipe.base().getType()
                    && matches(recipe, recipe.left(), button, -1, injectors) && matches(recipe, recipe.right(), button, 1, injectors)) {
                for(ItemFrame injector : injectors)
                    injector.setItem(null);
                hand.setAmount(hand.getAmount() - 1);
                Bukkit.getPluginManager().callEvent(new FusionCraftStartEvent(event.getPlayer(), recipe));
                return;
            }
        }
    }

    // The n-th item of a side is in the injector above the base n blocks west (-1) or east (1) of the core.
    private boolean matches(FusionRecipe recipe, List<ItemStack> items, Block button, int direction, List<ItemFrame> injectors) {
        List<ItemStack> held = new ArrayList<>();
        for(int n = 1; n <= items.size(); n++) {
            Block base = button.getRelative(direction * n, -1, 0);
            for(Entity entity : base.getChunk().getEntities()) {
                if(entity instanceof ItemFrame injector && injector.hasMetadata("isInjector") && injector.getLocation().getBlock().equals(base.getRelative(0, 1, 0))) {
                    injectors.add(injector);
                    held.add(injector.getItem());
                }
            }
            // Each step must add exactly one frame: with n = 2, held must hold 2, so a spot with
            // no frame or with two frames fails.
            if(held.size() != n || (recipe.injectorBase() != null && base.getType() != recipe.injectorBase()))
                return false;
        }

        for(ItemStack item : items) {
            // Shaped takes the oldest remaining frame, so items match in order; shapeless takes
            // any similar frame.
            ItemStack found = recipe.shaped() ? held.get(0) : held.stream().filter(item::isSimilar).findFirst().orElse(null);
            if(!item.isSimilar(found))
                return false;
            // Removing the frame keeps it from satisfying a second item.
            held.remove(found);
        }
        return true;
    }
}
