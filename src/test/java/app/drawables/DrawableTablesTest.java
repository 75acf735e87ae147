/*
 * Checks that the DrawableResources and DrawableIds tables agree. Every public field of
 * DrawableResources must be strictly greater than the one before it, and every DrawableIds field
 * that also exists in DrawableResources must hold the same value. One value from each table is
 * pinned, so a shift of a whole table is caught.
 */
package app.drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.drawables.DrawableIds;

import java.lang.reflect.Field;

import org.junit.Test;

public class DrawableTablesTest {

    @Test
    public void tablesAgreeAndRiseWithoutRepeats() throws Exception {
        // Starting below every int lets the first field pass; after that, the strict comparison
        // rejects both repeats and any fall.
        int previous = Integer.MIN_VALUE;
        for (Field field : DrawableResources.class.getFields()) {
            int value = field.getInt(null);
            assertTrue(field.getName(), value > previous);
            previous = value;
        }
        for (Field field : DrawableIds.class.getFields()) {
            try {
                assertEquals(field.getName(), DrawableResources.class.getField(field.getName()).getInt(null), field.getInt(null));
            } catch (NoSuchFieldException onlyInDrawableIds) {
                // the material and design ids stand in DrawableIds alone
            }
        }
        assertEquals(2131230817, DrawableResources.abc_vector_test);
        assertEquals(2131230994, DrawableIds.design_password_eye);
    }
}
