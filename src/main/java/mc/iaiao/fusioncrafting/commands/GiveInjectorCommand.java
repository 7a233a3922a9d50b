/*
 * The same give command, but it hands out an item frame, the injector material.
 */
package mc.iaiao.fusioncrafting.commands;

import mc.iaiao.fusioncrafting.FusionCrafting;

import org.bukkit.Material;

public class GiveInjectorCommand extends GiveCoreCommand {

    public GiveInjectorCommand(FusionCrafting plugin) {
        super(Material.ITEM_FRAME);
    }
}
