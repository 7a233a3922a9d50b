/*
 * Bukkit plugin entry point that registers two commands and five listeners, builds the in-memory
 * recipe list from the "recipes" section of config.yml, and then restores saved core and injector
 * positions from data.yml. Positions are stored as "world x y z" strings by save and checked again
 * at each enable. A core is kept only if its block is still a diamond block, and an injector only
 * if an item frame sits at exactly that spot. Kept entries get a non-persistent metadata flag, and
 * stale entries are pruned from the file.
 */
package mc.iaiao.fusioncrafting;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mc.iaiao.fusioncrafting.commands.GiveCoreCommand;
import mc.iaiao.fusioncrafting.commands.GiveInjectorCommand;
import mc.iaiao.fusioncrafting.listeners.CoreListener;
import mc.iaiao.fusioncrafting.listeners.FusionCraftEndListener;
import mc.iaiao.fusioncrafting.listeners.FusionCraftStartListener;
import mc.iaiao.fusioncrafting.listeners.InjectorListener;
import mc.iaiao.myitems.MyItems;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class FusionCrafting extends JavaPlugin {

    /**
     * Holds recipes in config key order, followed by any added later through registerRecipe.
     */
    private List<FusionRecipe> recipes = new ArrayList<>();

    public void registerRecipe(FusionRecipe recipe) {
        recipes.add(recipe);
    }

    /**
     * Builds a new list without every element equal to recipe, so duplicates go too, and swaps it
     * in. Lists already returned by getRecipes keep their old contents.
     */
    public void removeRecipe(FusionRecipe recipe) {
        List<FusionRecipe> oldRecipes = this.getRecipes();
        List<FusionRecipe> newRecipes = new ArrayList<>();

        for(FusionRecipe fusionRecipe : oldRecipes) {
            if(!fusionRecipe.equals(recipe)) {
                newRecipes.add(fusionRecipe);
            }
        }

        this.recipes = newRecipes;
    }

    /**
     * Returns the live list, so registerRecipe additions show up in it, but a reference taken
     * before removeRecipe goes stale.
     */
    public List<FusionRecipe> getRecipes() {
        return this.recipes;
    }

    // Stores the locations of placed cores and injectors
    private File dataConfigurationFile = new File(getDataFolder() + File.separator + "data.yml");
    /**
     * Assigned only in onEnable, so getDataConfiguration, save and saveDataConfiguration need
     * onEnable to have run first.
     */
    private YamlConfiguration dataConfiguration;

    public YamlConfiguration getDataConfiguration() {
        return dataConfiguration;
    }

    /**
     * Failures are only printed, so callers cannot tell whether the write succeeded.
     */
    public void saveDataConfiguration() {
        try {
            dataConfiguration.save(dataConfigurationFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without checking for duplicates and writes the file on every call. For example, a
     * block at 10, 64, -3 in "world" is stored as "world 10.0 64.0 -3.0".
     */
    public void save(String list, Location loc) {
        List<String> saved = dataConfiguration.getStringList(list);
        saved.add(loc.getWorld().getName() + " " + loc.getX() + " " + loc.getY() + " " + loc.getZ());
        dataConfiguration.set(list, saved);
        this.saveDataConfiguration();
    }

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when none exists yet.
        this.saveDefaultConfig();

        this.getCommand("giveinjector").setExecutor(new GiveInjectorCommand(this));
        this.getCommand("givecore").setExecutor(new GiveCoreCommand(this));

        this.getServer().getPluginManager().registerEvents(new InjectorListener(this), this);
        this.getServer().getPluginManager().registerEvents(new CoreListener(this), this);
        this.getServer().getPluginManager().registerEvents(new Crafter(this), this);
        this.getServer().getPluginManager().registerEvents(new FusionCraftStartListener(this), this);
        this.getServer().getPluginManager().registerEvents(new FusionCraftEndListener(), this);

        ConfigurationSection recipes = this.getConfig().getConfigurationSection("recipes");

        boolean myItemsEnabled = false;
        if(Bukkit.getPluginManager().getPlugin("MyItems") != null)
            myItemsEnabled = true;

        for(String resultName : recipes.getKeys(false)) {
            ItemStack result = new ItemStack(Material.AIR);
            // With MyItems loaded, the key is looked up only in its registry, so an unknown key
            // leaves result as AIR even if it names a material. The stack is cloned so the recipe
            // does not share the registered instance.
            if(myItemsEnabled) {
                if(MyItems.getItems().containsKey(resultName)) {
                    result = MyItems.getItem(resultName).getItem().clone();
                }
            } else {
                // Without MyItems, the key must be an exact Material name, or valueOf throws.
                result = new ItemStack(Material.valueOf(resultName));
            }

            ConfigurationSection recipe = recipes.getConfigurationSection(resultName);

            // Null means the key is missing or "ANY". Names are upper-cased, so "stone_button"
            // becomes STONE_BUTTON.
            Material button = null;
            if(recipe.contains("button")) {
                if(!recipe.getString("button").toUpperCase().equals("ANY")) {
                    button = Material.valueOf(recipe.getString("button").toUpperCase());
                }
            }

            Material injectorBaseMaterial = null;
            if(recipe.contains("injector-base")) {
                if(!recipe.getString("injector-base").toUpperCase().equals("ANY")) {
                    injectorBaseMaterial = Material.valueOf(recipe.getString("injector-base").toUpperCase());
                }
            }

            List<ItemStack> left = new ArrayList<>();
            List<ItemStack> right = new ArrayList<>();
            // Left and right names are not upper-cased, so they must match the enum exactly. Each
            // one becomes a stack of one item.
            for(String material : recipe.getStringList("left")) {
                left.add(new ItemStack(Material.valueOf(material)));
            }

            for(String material : recipe.getStringList("right")) {
                right.add(new ItemStack(Material.valueOf(material)));
            }

            // Defaults to false when the key is absent.
            boolean shaped = recipe.getBoolean("shaped");

            ItemStack base = new ItemStack(Material.valueOf(recipe.getString("base")));

            registerRecipe(new FusionRecipe(button, injectorBaseMaterial, shaped, left, right, base, result));
        }


        // Restore injectors + cores locations
        this.dataConfiguration = YamlConfiguration.loadConfiguration(this.dataConfigurationFile);
        // Both lists are created before they are read, and the save creates data.yml if it is
        // missing.
        if(!dataConfiguration.contains("savedCores"))
            dataConfiguration.set("savedCores", new ArrayList<String>());
        if(!dataConfiguration.contains("savedInjectors"))
            dataConfiguration.set("savedInjectors", new ArrayList<String>());
        this.saveDataConfiguration();

        List<String> savedCores = dataConfiguration.getStringList("savedCores");
        List<String> newCores = new ArrayList<>();
        for(String s : savedCores) {
            String[] savedData = s.split(" ");
            // world, x, y, z
            World world = Bukkit.getWorld(savedData[0]);
            // Entries for worlds that are not loaded are left out of newCores, so they drop out of
            // data.yml at the final save.
            if(world == null)
                continue;
            double x = Double.parseDouble(savedData[1]);
            double y = Double.parseDouble(savedData[2]);
            double z = Double.parseDouble(savedData[3]);

            Location loc = new Location(world, x, y, z);
            Block fusionCore = loc.getBlock();
            // Metadata does not survive a restart, so the flag is applied again here for each
            // block that is still a diamond block.
            if(fusionCore.getType().equals(Material.DIAMOND_BLOCK)) {
                fusionCore.setMetadata("isCore", new FixedMetadataValue(this, true));
                newCores.add(s);
            }
        }
        this.dataConfiguration.set("savedCores", newCores);

        List<String> savedInjectors = dataConfiguration.getStringList("savedInjectors");
        List<String> newInjectors = new ArrayList<>();
        for(String s : savedInjectors) {
            String[] savedData = s.split(" ");
            // world, x, y, z
            World world = Bukkit.getWorld(savedData[0]);
            if(world == null)
                continue;
            double x = Double.parseDouble(savedData[1]);
            double y = Double.parseDouble(savedData[2]);
            double z = Double.parseDouble(savedData[3]);

            Location loc = new Location(world, x, y, z);
            // getChunkAt loads the chunk, so the entity scan can see the frames.
            Chunk chunk = world.getChunkAt(loc);
            for(Entity entity : chunk.getEntities()) {
                if(entity.getType().equals(EntityType.ITEM_FRAME)) {
                    // The frame position is rebuilt without yaw and pitch, because Location.equals
                    // compares them too. The coordinates must still match the saved doubles
                    // exactly.
                    Location frameLocation = new Location(world, entity.getLocation().getX(), entity.getLocation().getY(), entity.getLocation().getZ());
                    if(loc.equals(frameLocation)) {
                        entity.setMetadata("isInjector", new FixedMetadataValue(this, true));
                        // If more than one frame matches, the entry is added once per frame.
                        newInjectors.add(s);
                    }
                }
            }
        }
        this.dataConfiguration.set("savedInjectors", newInjectors);

        // Writes the pruned lists back to the file.
        this.saveDataConfiguration();
        this.getLogger().info("Done!");
    }

    @Override
    public void onDisable() {
        // Writes the in-memory data again in case it has not been saved since its last change.
        this.saveDataConfiguration();
    }
}
