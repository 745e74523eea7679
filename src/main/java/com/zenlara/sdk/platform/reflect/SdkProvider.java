package com.zenlara.sdk.platform.reflect;

import android.app.Activity;
import android.content.Context;

import com.zenlara.sdk.adInterface.BannerAdInterface;
import com.zenlara.sdk.adInterface.InterstitialAdInterface;
import com.zenlara.sdk.adInterface.ReflectClassInterface;
import com.zenlara.sdk.adInterface.SDKInterface;
import com.zenlara.sdk.adInterface.SplashAdInterface;
import com.zenlara.sdk.adInterface.SuspendAdInterface;
import com.zenlara.sdk.adInterface.ViewBase;
import com.zenlara.sdk.platform.util.LogUtil;

import dalvik.system.DexClassLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载sdk的入口类
 * 首先加载jar包中的ReflectClass
 * 然后,根据具体调用广告的的具体方法取得引用,运行
 */
public class SdkProvider implements ReflectClassInterface {
    //缓存类
    public static final Map<String, Class<?>> classCache = new HashMap<String, Class<?>>();
    //文件读写共用的锁
    public static final Object lock = new Object();
    /**
     * Null when the jar could not be loaded or its ReflectClass is not a ReflectClassInterface;
     * every delegating method below then returns null.
     */
    private ReflectClassInterface reflectClass;
    private Context context;

    /**
     * A null context is only logged, so reflectClass stays null for this provider.
     */
    public SdkProvider(Context context) {
        if (context != null) {
            this.context = context;
            // Locks the shared class cache so two providers built at once do not both find it
            // empty and load the jar twice.
            synchronized (SdkProvider.classCache) {
                this.reflectClass = createReflectClass();
            }//loadClass创建ReflectClass的实例
        } else {
            try {
                throw new Exception("参数context 不能是null");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError("ConstructClass", e);
            }
        }

    }

    /**
     * Returns null when the class is not cached or cannot be instantiated; newInstance needs an
     * accessible no-argument constructor.
     */
    private Object createInstance(String className) {
        //findClass 缓存ReflectClass的引用,为了后面调用
        Class clazz = findClass(className);
        if (clazz == null) {
            return null;
        }
        try {
            //调用newInstance()创建实例
            return clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class<?> findClass(String className) {
        // An empty cache triggers the jar load. After a failed load it stays empty, so each lookup
        // tries loading again.
        if (classCache.size() < 1) {
            loadClasses();
        }
        Class<?> clazz = null;
        if (classCache.containsKey(className)) {
            //将缓存中的ReflectClass class分配给clazz
            clazz = classCache.get(className);
        }
        return clazz;
    }

    /**
     * Logs a stack trace when loading failed but still returns null.
     */
    public ReflectClassInterface getReflectClass() {
        if (this.reflectClass == null) {
            try {
                throw new Exception("reflectClassInterface 是null，类加载失败");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.reflectClass;
    }

    @Override
    public String apiVersion() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.apiVersion();
    }

    /**
     * 创建ReflectClass的实例
     */
    public ReflectClassInterface createReflectClass() {
        //创建ReflectClass
        Object object = createInstance("com.zenlara.sdk.ad.ReflectClass");
        //判断object是否是ReflectClassInterface的实例
        if (object != null && object instanceof ReflectClassInterface) {
            //将object转换成ReflectClassInterface
            return (ReflectClassInterface) object;
        }
        return null;
    }

    /*
     *创建ReflectClass的引用
     * 放入classCache
     */
    public Map<String, Class<?>> loadClasses() {
        try {
            // Reuses the loader already built by DexJarLoader so the jar is opened only once per
            // process.
            DexClassLoader dexLoader = DexJarLoader.dexClassLoader;
            if (dexLoader == null) {
                dexLoader = DexJarLoader.createDexClassLoader(context);
            }
            if (dexLoader != null) {
                Class<?> clazz = dexLoader.loadClass("com.zenlara.sdk.ad.ReflectClass");
                // Only ReflectClass is cached; lookups for any other name return null.
                classCache.put("com.zenlara.sdk.ad.ReflectClass", clazz);
            } else {
                LogUtil.logDebug("ConstructClass", "jar包加载失败");
            }
        } catch (Exception e) {
            // Loading errors are only printed; the returned map is then empty.
            e.printStackTrace();
        }
        return classCache;
    }

    @Override
    public BannerAdInterface getBannerAd() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getBannerAd();
    }

    @Override
    public InterstitialAdInterface getInterstitialAd() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getInterstitialAd();
    }

    @Override
    public SDKInterface getSDKClass() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getSDKClass();
    }

    @Override
    public SplashAdInterface getSplashAd() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getSplashAd();
    }

    @Override
    public SuspendAdInterface getSuspendAd() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getSuspendAd();
    }


    @Override
    public ViewBase getViewWeb(Activity activity) {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.getViewWeb(activity);
    }

    @Override
    public String sdkVersion() {
        ReflectClassInterface reflect = getReflectClass();
        return reflect == null ? null : reflect.sdkVersion();
    }


}
