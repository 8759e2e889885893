/*
 * Runs Jetifier over each path given as an argument. The processor is built from the default
 * config, and each input is transformed into a sibling temporary AAR. That AAR is then moved over
 * the input, and an empty marker file is created beside it.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Rewrites the pre-AndroidX AARs named on the command line to AndroidX (android.support.* to androidx.*), in place, once. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String name : args) {
            File aar = new File(name);
            File done = new File(name + ".jetified");
            // Skips a path that is not a regular file, and skips an input whose marker is at least
            // as new as the AAR, so only inputs changed since their marker are redone.
            if (!aar.isFile() || done.isFile() && done.lastModified() >= aar.lastModified()) {
                continue;
            }
            File out = new File(name + ".tmp.aar");
            processor.transform(Set.of(new FileMapping(aar, out)), true);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            done.createNewFile();
        }
    }
}
