package com.zenlara.sdk.platform.reflect;

import android.content.Context;

import com.zenlara.sdk.platform.util.FileUtil;

import dalvik.system.DexClassLoader;

import java.io.File;

/**
 * ReflectClass的加载
 */
public class DexJarLoader {
    /**
     * Shared across the process; each call to createDexClassLoader replaces it.
     */
    public static DexClassLoader dexClassLoader;

    /*
     * 加载jar包,以context的classLoader为父加载器创建dexClassLoader
     */
    public static DexClassLoader createDexClassLoader(final Context context) {
        // Uses the copied jar when present; otherwise copies it from assets/ssp/ first.
        File jarFile = FileUtil.getFile(context, "adbase.jar");
        if (!jarFile.exists()) {//copy jar包
            jarFile = FileUtil.copyAssetToFile(context, "ssp/adbase.jar");
        }
        //dex优化输出目录optimized
        final File optimizedDirectory = context.getDir("optimized", Context.MODE_PRIVATE);
        final String jarPath = jarFile.getAbsolutePath();
        String optimizedDexOutPath = optimizedDirectory.getAbsolutePath();
        ClassLoader parent = context.getClassLoader();

        // The app loader is the parent, so interfaces shared with the jar resolve to the same
        // classes and the casts in SdkProvider hold. No native library path.
        dexClassLoader = new DexClassLoader(jarPath, optimizedDexOutPath, null, parent);
        return dexClassLoader;
    }
}
