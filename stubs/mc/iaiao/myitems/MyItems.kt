// Stand-in: MyItems plugin.
package mc.iaiao.myitems

import org.bukkit.inventory.ItemStack

class MyItem(val item: ItemStack)

object MyItems {
    @JvmStatic val items = HashMap<String, MyItem>()
    @JvmStatic fun getItem(name: String) = items[name]
}
