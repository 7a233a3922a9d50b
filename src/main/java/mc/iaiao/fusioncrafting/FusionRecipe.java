/*
 * Recipe data read by Crafter; a null button or injectorBase accepts any material.
 */
package mc.iaiao.fusioncrafting;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public record FusionRecipe(Material button, Material injectorBase, boolean shaped, List<ItemStack> left, List<ItemStack> right, ItemStack base, ItemStack result) {
}
