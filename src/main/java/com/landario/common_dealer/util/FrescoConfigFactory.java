/*
 * Builds the Fresco image pipeline configuration: a memory cache sized from the heap, two disk
 * caches with tiered size limits, RGB_565 bitmaps, and a memory-trim callback that clears the
 * memory caches. FrescoImageLoader.initialize passes the result to Fresco when it sets up the
 * pipeline.
 */
package com.landario.common_dealer.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.CallerLogUtils;

import java.io.File;

public class FrescoConfigFactory {
    /**
     * 运行时可用的最大堆内存
     */
    private static final int MAX_HEAP_BYTES = (int) Runtime.getRuntime().maxMemory();

    /**
     * 可用于Fresco图片缓存的内存大小为MAX_HEAP_BYTES的1/8
     */
    private static final int MEMORY_CACHE_BYTES = MAX_HEAP_BYTES / 8;
    /**
     * 图片在存储设备上的最大缓存大小，为100M
     */
    private static final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024;
    /**
     * 存储设备空间不足时的图片缓存大小
     */
    private static final int LOW_DISK_CACHE_SIZE = 60 * 1024 * 1024;
    /**
     * 存储设备空间严重不足时的图片缓存大小
     */
    private static final int VERY_LOW_DISK_CACHE_SIZE = 20 * 1024 * 1024;

    /**
     * 小图片的最大缓存大小，为20M
     */
    private static final int SMALL_DISK_CACHE_SIZE = 20 * 1024 * 1024;
    /**
     * 存储设备空间不足时的小图片缓存大小
     */
    private static final int LOW_SPACE_CACHE_SIZE = 60 * 1024 * 1024;

    /**
     * The small-image cache gets the app cache directory and then the CacheDirUtils small
     * directory; the second setBaseDirectoryPath call is the one that takes effect. The main cache
     * lives in CacheDirUtils.getCacheDir. Native code is switched off through the experiments
     * builder, and network images may be resized and rotated. Each call builds a fresh
     * configuration and registers one more trim callback on the shared registry instance.
     */
    public static ImagePipelineConfig createPipelineConfig(Context context) {
        //配置图片缓存参数
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(
                MEMORY_CACHE_BYTES,//内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,//内存缓存中图片的最大数量。
                MEMORY_CACHE_BYTES,//内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,//内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);//内存缓存中单个图片的最大大小。
        // The supplier returns the same instance every time, so the limits stay at the values
        // computed when this method ran. Total size and eviction-queue size both get
        // MEMORY_CACHE_BYTES, while image counts and single-image size have no bound.
        Supplier<MemoryCacheParams> memoryCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return memoryCacheParams;
            }
        };
        //小图片磁盘缓存配置
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())//默认缓存路径，随后被覆盖
                .setBaseDirectoryPath(new File(CacheDirUtils.getCacheSmallDir(context)))//路径
                .setMaxCacheSize(SMALL_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(SMALL_DISK_CACHE_SIZE)//缓存的最大大小,使用设备时low disk space
                .setMaxCacheSizeOnVeryLowDiskSpace(VERY_LOW_DISK_CACHE_SIZE)//缓存的最大大小,当设备low disk space临界值
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())//磁盘缓存修剪注册
                .build();
        //主磁盘缓存配置
        DiskCacheConfig diskCacheConfig2 = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(new File(CacheDirUtils.getCacheDir(context)))//路径
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(LOW_DISK_CACHE_SIZE)//缓存的最大大小,使用设备时low disk space
                .setMaxCacheSizeOnVeryLowDiskSpace(VERY_LOW_DISK_CACHE_SIZE)//缓存的最大大小,当设备low disk space临界值
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())//磁盘缓存修剪注册
                .build();
        //缓存图片配置
        ImagePipelineConfig.Builder configBuilder = ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(Bitmap.Config.RGB_565)//内存图片格式配置选项
                .setBitmapMemoryCacheParamsSupplier(memoryCacheParamsSupplier)//配置内存图片缓存参数
                .setSmallImageDiskCacheConfig(diskCacheConfig)
                .setMainDiskCacheConfig(diskCacheConfig2)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())//内存紧张时的数据清理
                .setResizeAndRotateEnabledForNetwork(true);//对网络图片进行缩放和旋转处理

        //禁用原生代码
        configBuilder.experiment().setNativeCodeDisabled(true);

        //添加内存事件侦听器
        NoOpMemoryTrimmableRegistry.getInstance()
                .registerMemoryTrimmable(new MemoryTrimmable() {
                    @Override
                    public void trim(MemoryTrimType trimType) {
                        final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                        CallerLogUtils.logDebug("pipeline", String.format("onCreate suggestedTrimRatio : %f", suggestedTrimRatio));
                        // Trim types are matched by their suggested ratio. The memory caches are
                        // cleared only when it equals the ratio for nearing the Dalvik heap limit,
                        // or for low system memory with the app in the background or the
                        // foreground, so any other type with one of those ratios clears them too.
                        if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                                || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                                || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio()
                                == suggestedTrimRatio
                                ) {
                            //清空内存缓存
                            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                        }
                    }
                });

        ImagePipelineConfig config = configBuilder.build();
        return config;
    }
}
