/*
 * Robolectric tests that check the app's resources against what the runtime Resources reports.
 * Fields are gathered by reflection from the app's R class and two library R classes. The tests
 * check that every id maps back to its own type and name, that drawables load, that styles resolve
 * a window background, and that two XML files have the expected root tags, with the manifest
 * pointing at the right ids.
 */
package com.caltavia.coin.rush.resources;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import com.mintegral.msdk.banner.R.xml;
import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * The type is a regex matched against the nested class simple names, so ".*" takes every
     * resource type. Fields from all three R classes are merged without removing duplicates.
     */
    private static List<Field> fields(String type) {
        return Stream.of(R.class, com.mintegral.msdk.banner.R.class, com.mintegral.msdk.intervideo.R.class)
                .flatMap(r -> Stream.of(r.getDeclaredClasses())).filter(nested -> nested.getSimpleName().matches(type))
                .flatMap(nested -> Stream.of(nested.getFields())).toList();
    }

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        for (Field field : fields(".*")) {
            int id = field.getInt(null);
            // The nested class name, e.g. "drawable", must equal the runtime type name for that
            // id.
            assertEquals(field.getDeclaringClass().getSimpleName(), resources.getResourceTypeName(id));
            assertEquals(field.getName(), resources.getResourceEntryName(id));
        }
    }

    @Test
    public void appNameIsTheApplicationLabel() {
        assertEquals("Coins", context.getString(R.string.app_name));
        assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
    }

    @Test
    public void drawablesLoad() throws Exception {
        for (Field field : fields("drawable")) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void themesResolveWhatTheirParentGives() throws Exception {
        for (Field field : fields("style")) {
            Resources.Theme theme = resources.newTheme();
            // resolveAttribute follows references, so a style passes if it or an inherited parent
            // supplies windowBackground.
            theme.applyStyle(field.getInt(null), true);
            assertTrue(field.getName(), theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
        }
    }

    @Test
    public void xmlFilesParseAndTheManifestHandsOnTheConfig() throws Exception {
        assertEquals("paths", rootTag(xml.mtg_provider_paths));
        assertEquals("network-security-config", rootTag(xml.network_security_config));
        assertEquals(xml.network_security_config, context.getApplicationInfo().networkSecurityConfigRes);
    }

    private String rootTag(int id) throws Exception {
        XmlResourceParser parser = resources.getXml(id);
        // Skips the start-document event and anything else before the first element, so
        // parser.getName() returns the root tag.
        while (parser.next() != XmlResourceParser.START_TAG) {
        }
        return parser.getName();
    }
}
