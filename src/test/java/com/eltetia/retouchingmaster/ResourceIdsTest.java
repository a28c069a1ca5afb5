/*
 * Checks hand-maintained R classes against the packaged resources. It walks src/main/java for
 * R.java files and loads each package's compiled R class. It then looks at every static int field
 * of the nested types except styleable. A field is skipped when the app package has no resource of
 * that type and name. Otherwise its value must equal the packaged id, and that id must map back to
 * the same type and name. More than 100 fields must be checked.
 */
package com.eltetia.retouchingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every hand-written R field whose resource is packaged names that resource, by type and name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void handWrittenIdsResolveToTheirOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Path src = Paths.get("src/main/java");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(src)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        int packaged = 0;
        for (Path f : rFiles) {
            // The package comes from the directory path: src/main/java/com/x/R.java gives com.x.
            // Only '/' separators are turned into dots.
            String pkg = src.relativize(f.getParent()).toString().replace('/', '.');
            for (Class<?> type : Class.forName(pkg + ".R").getDeclaredClasses()) {
                // styleable's static ints are attribute indices, not resource ids, so it is
                // skipped.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                    int id = field.getInt(null);
                    String where = pkg + ".R." + type.getSimpleName() + "." + field.getName();
                    // getIdentifier returns 0 when the app package has no resource of that name
                    // and type.
                    int packagedId = res.getIdentifier(field.getName(), type.getSimpleName(), "com.eltetia.retouchingmaster");
                    if (packagedId == 0) continue; // not packaged (yet)
                    // Ids are compared as hex strings, so a failure message shows both ids in hex.
                    assertEquals(where, Integer.toHexString(id), Integer.toHexString(packagedId));
                    assertEquals(where, type.getSimpleName() + "/" + field.getName(),
                            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                    packaged++;
                }
            }
        }
        // The count guards against a pass where nothing resolved and every field was skipped.
        assertTrue("some hand-written ids are packaged", packaged > 100);
    }
}
