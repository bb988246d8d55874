/*
 * Runs aapt to regenerate R.java under target, then checks that every public field of each nested
 * R class has the same hexadecimal value there.
 */
package com.eldafen.spiraloid;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptNumbersEveryResourceAsR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        // A nonzero aapt exit fails here, before the file is read.
        assertEquals(0, aapt.waitFor());
        String generated = Files.readString(Paths.get("target/R.java"));
        // Integer.toHexString gives lowercase digits, so 0x7f020000 must appear as "
        // name=0x7f020000;".
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(type.getSimpleName() + "." + field.getName(),
                        generated.contains(" " + field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";"));
    }
}
