package com.soldenor.joywalk;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device, ARouter.init() lists the classes in the APK's dex files (new DexFile(sourceDir).entries())
 * to find the route classes that arouter-compiler generated into com.alibaba.android.arouter.routes.
 * A JVM has no dex file: this shadow answers, for any path, with the classes of that package found on
 * the test class path (folders such as target/classes, and jars).
 * Registered in src/test/resources/robolectric.properties (shadows=com.soldenor.joywalk.ShadowDexFile).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) { }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    jar.stream().forEach(entry -> add(names, entry.getName()));
                }
            } else {
                try (Stream<java.nio.file.Path> files = Files.list(Paths.get(url.toURI()))) {
                    files.forEach(file -> add(names, ROUTES + file.getFileName()));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() { }

    private static void add(Set<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class") && path.indexOf('/', ROUTES.length()) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
