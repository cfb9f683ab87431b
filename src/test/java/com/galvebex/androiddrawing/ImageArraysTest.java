/*
 * Robolectric tests that check the drawable ids held by Image_Arrays against names derived from
 * its public image_ fields. subjects() collects each subject by reflection, load() asserts that an
 * id is a loadable drawable and returns its entry name, and the two tests compare those names with
 * the expected patterns.
 */
package com.galvebex.androiddrawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageArraysTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /** The subject of every image_ array, e.g. "mickey_mouse" for image_mickey_mouse. */
    private static List<String> subjects() {
        List<String> subjects = new ArrayList<>();
        for (Field field : Image_Arrays.class.getFields()) {
            if (field.getName().startsWith("image_")) {
                // Strips the prefix, so a field image_cat yields the subject cat.
                subjects.add(field.getName().substring("image_".length()));
            }
        }
        return subjects;
    }

    /** The drawable's name, after checking that the id is a drawable that loads. */
    private String load(int id) {
        assertEquals("drawable", resources.getResourceTypeName(id));
        assertNotNull(resources.getDrawable(id, null));
        return resources.getResourceEntryName(id);
    }

    @Test
    public void iconsAreTheSubjectsIcons() {
        // Sorted sets make the comparison ignore order and collapse duplicates, so the length
        // assertion below separately pins the array at 15 entries.
        Set<String> loaded = new TreeSet<>();
        for (int id : Image_Arrays.icons) {
            loaded.add(load(id));
        }
        Set<String> expected = new TreeSet<>();
        for (String subject : subjects()) {
            expected.add(subject + "_icon");
        }
        assertEquals(15, Image_Arrays.icons.length);
        assertEquals(expected, loaded);
    }

    @Test
    public void stepsRunInOrderToTheSharedFinalDrawable() throws Exception {
        for (String subject : subjects()) {
            // Reads the static int array for the subject; the null receiver works because the
            // field is static.
            int[] steps = (int[]) Image_Arrays.class.getField("image_" + subject).get(null);
            for (int i = 0; i < steps.length - 1; i++) {
                // Every entry but the last must be named by the subject plus its one-based
                // position; for subject cat, steps[0] must be cat1 and steps[2] must be cat3.
                assertEquals(subject + (i + 1), load(steps[i]));
            }
            // The last entry of each array must be the drawable named blank; for an empty array
            // this index would be -1 and the access would throw.
            assertEquals("blank", load(steps[steps.length - 1]));
        }
    }
}
