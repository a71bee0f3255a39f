package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

/** Stand-in for Fabric Loader: the config folder is "config" under the working directory. */
public class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public Path getConfigDir() {
        File dir = new File("config");
        dir.mkdirs();
        return dir.toPath();
    }
}
