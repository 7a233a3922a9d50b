/*
 * Command executor that gives the sending player one item of a fixed material. By default that is
 * a diamond block, the material CoreListener tags as a core; a sender that is not a player gets a
 * message instead.
 */
package mc.iaiao.fusioncrafting.commands;

import mc.iaiao.fusioncrafting.FusionCrafting;

import org.bukkit.Material;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveCoreCommand implements CommandExecutor {

    private Material item;

    public GiveCoreCommand(FusionCrafting plugin) {
        this(Material.DIAMOND_BLOCK);
    }

    protected GiveCoreCommand(Material item) {
        this.item = item;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player player)
            player.getInventory().addItem(new ItemStack(item));
        else
            sender.sendMessage("Only a player can get " + item + ".");
        // Returning true stops Bukkit from printing the command's usage text.
        return true;
    }
}
