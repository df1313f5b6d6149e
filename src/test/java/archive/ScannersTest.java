/*
 * Checks archive.scanners by building scanners from a name list and a dict-based config inside a
 * Jython interpreter, then comparing the paths they yield with expected lists. Paths are made
 * relative to a temporary root. Before each test a fixed tree of empty files is written and a
 * Python scan helper is defined. Each test may then add config keys, list files or tool stubs
 * before calling that helper. Config supplies get_list, which returns a comma-separated value as a
 * list of stripped items, or the given default when the key is absent. Failures surface as
 * PyException, whose string value is compared with the expected message.
 */
package archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.python.core.PyException;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

/** Drives archive.scanners through Jython's own import of the compiled module. */
public class ScannersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A runtime state of its own, so that no test sees the os.environ that another set. */
    private final PythonInterpreter python = new PythonInterpreter(null, new PySystemState());

    @Before
    public void importScanners() throws Exception {
        // Every test starts from these six empty files, two of them .map files below epoc32 at
        // different depths.
        for (String name : new String[]{"a.txt", "b.dll", "epoc32/x.dll", "epoc32/y.map", "epoc32/sub/z.map",
                "docs/readme.txt"}) {
            write(name, "");
        }
        // root is bound before the exec so the helper can set root.dir and cut root plus one
        // separator off each path; root /tmp/j1 turns /tmp/j1/epoc32/x.dll into epoc32/x.dll.
        python.set("root", folder.getRoot().getPath());
        python.exec(String.join("\n",
                "import archive.scanners as scanners",
                "class Config(dict):",
                "    def get_list(self, key, default):",
                "        if key in self:",
                "            return [value.strip() for value in self[key].split(',')]",
                "        return default",
                "def scan(names, keys):",
                "    keys['root.dir'] = root",
                "    paths = []",
                "    for scanner in scanners.get_scanners(names, Config(keys)):",
                "        paths += [path[len(root) + 1:] for path in scanner.scan()]",
                "    return paths"));
    }

    private String write(String name, String content) throws Exception {
        File file = new File(folder.getRoot(), name);
        // Missing parent folders are created so nested names such as epoc32/sub/z.map can be
        // written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        // The full path is returned so tests can put it into list files or config values.
        return file.getPath();
    }

    private String scan(String names, String keys) {
        // names and keys are spliced into Python source, so callers pass Python literals. The
        // unicode items print with a u prefix, which is removed so that expectations read as plain
        // quoted paths.
        return python.eval("scan(" + names + ", " + keys + ")").toString().replace("u'", "'");
    }

    private void assertRaises(String message, String statement) {
        try {
            python.exec(statement);
            fail(statement + " raised nothing");
        } catch (PyException e) {
            // Only the exception's string value is compared; its Python type is not checked.
            assertEquals(message, e.value.__str__().toString());
        }
    }

    @Test
    public void getScannersMakesOneScannerPerNameAndRefusesAnUnknownName() {
        // Each name gives its own scanner in the order given, so the repeated default yields a
        // second FileSystemScanner.
        assertEquals("['FileSystemScanner', 'InputFileScanner', 'AbldWhatScanner', 'FileSystemScanner']",
                python.eval("[s.__class__.__name__ for s in scanners.get_scanners("
                        + "['default', 'input.file', 'abld.what', 'default'], Config({'root.dir': root}))]").toString());
        assertRaises("ERROR: Could not find scanner 'nope'.", "scanners.get_scanners(['nope'], Config())");
    }

    @Test
    public void defaultScanYieldsTheFilesThatPassTheRules() {
        // With no include rule every file under root passes. The ** in the exclude drops both map
        // files, one folder deep and two folders deep.
        assertEquals("['a.txt', 'b.dll', 'docs/readme.txt', 'epoc32/x.dll']",
                scan("['default']", "{'exclude': 'epoc32/**/*.map'}"));
    }

    @Test
    public void patternsMatchWithinNamesAcrossFoldersAndBelowASlashSuffix() {
        // b.dll at the top level matches too, so ** can stand for no folder at all.
        assertEquals("['b.dll', 'epoc32/x.dll']", scan("['default']", "{'include': '**/*.dll'}"));
        // A pattern ending in a slash takes every file below that folder, at any depth.
        assertEquals("['epoc32/x.dll', 'epoc32/y.map', 'epoc32/sub/z.map']", scan("['default']", "{'include': 'epoc32/'}"));
        // The Python literal holds single backslashes, which act as folder separators. The ?
        // matches the one-letter names y and z.
        assertEquals("['epoc32/y.map', 'epoc32/sub/z.map']", scan("['default']", "{'include': 'epoc32\\\\**\\\\?.map'}"));
        // The folder pattern alone removes all of epoc32, so x.dll is already gone when the bare
        // name is tried.
        assertEquals("['a.txt', 'b.dll', 'docs/readme.txt']", scan("['default']", "{'exclude': 'epoc32/, x.dll'}"));
    }

    @Test
    public void excludeFileMatchesNamesOnlyAndFiletypeIgnoresCase() {
        // Only file names are tested. The folder name epoc32 drops nothing, while *.map and
        // readme.txt drop files in any folder.
        assertEquals("['a.txt', 'b.dll', 'epoc32/x.dll']", scan("['default']", "{'exclude_file': 'epoc32, *.map, readme.txt'}"));
        // The value DLL matches the lowercase .dll extension.
        assertEquals("['b.dll', 'epoc32/x.dll']", scan("['default']", "{'filetype': 'DLL'}"));
    }

    @Test
    public void excludeListExcludesTheListedPathsUnderRootDirOnly() throws Exception {
        // The list holds one path under root and one outside it. Only b.dll is dropped, and the
        // outside path raises no error.
        String list = write("exclude.lst", new File(folder.getRoot(), "b.dll").getPath() + "\n/elsewhere/a.txt\n");
        // The key exclude.lst gives the list's path. The list file itself, written under root, is
        // also absent from the result.
        assertEquals("['a.txt', 'docs/readme.txt', 'epoc32/x.dll']",
                scan("['default']", "{'exclude': '**/*.map, exclude.lst', 'exclude.lst': '" + list + "'}"));
        // A missing exclude list raises, quoting its path.
        assertRaises("Could not find '/missing.lst'.", "scan(['default'], {'exclude.lst': '/missing.lst'})");
    }

    @Test
    public void selectorsKeepFilesWhoseFolderPolicyIsListed() throws Exception {
        write("Distribution.Policy.S60", "0\n");
        // The epoc32 policy has a value padded with spaces on its first line, and a second line
        // after it.
        write("epoc32/Distribution.Policy.S60", " 1 \nignored\n");
        // With both 1 and 0 allowed, files in both folders pass. The policy files and maps are
        // kept out by the exclude patterns.
        assertEquals("['a.txt', 'b.dll', 'epoc32/x.dll']", scan("['default']",
                "{'distribution.policy.s60': '1, 0', 'exclude': '**/*.map, **/Distribution.Policy.S60'}"));
        // Naming the selector without a value list for it leaves no file at all.
        assertEquals("[]", scan("['default']", "{'selector': 'distribution.policy.s60'}"));
        assertRaises("ERROR: Could not find selector 'nope'.", "scan(['default'], {'selector': 'nope'})");
    }

    @Test
    public void inputFileScanYieldsTheListedFilesThatExistAndPassTheRules() throws Exception {
        String list = write("input.lst", "a.txt\ngone.txt\n epoc32/y.map \nb.dll\n");
        // Of the four listed names, gone.txt does not exist, the padded epoc32/y.map is excluded
        // as a map, and b.dll fails the filetype filter, leaving only a.txt.
        assertEquals("['a.txt']", scan("['input.file']", "{'input.files': '" + list + "', 'exclude': '**/*.map', 'filetype': 'txt, map'}"));
    }

    /** Writes a component whose bld.inf exports the given files, and puts the stubs on PATH after the others. */
    private void writeComponent(String... exports) throws Exception {
        // Each export is joined with the target folder, so two exports become two PRJ_EXPORTS
        // lines. One mmp file is named under PRJ_MMPFILES.
        write("comp/bld.inf", "PRJ_PLATFORMS\nDEFAULT\n\nPRJ_EXPORTS\n" + String.join(" /epoc32/include/\n", exports)
                + " /epoc32/include/\n\nPRJ_MMPFILES\na.mmp\n");
        write("comp/inc/a.h", "");
        // The built dll and its map sit under epoc32/release/armv5/urel, the folder the abld.what
        // expectations report.
        write("epoc32/release/armv5/urel/a.dll", "");
        write("epoc32/release/armv5/urel/a.map", "");
        // Appending puts the stubs folder last on PATH, so an earlier folder holding a tool of the
        // same name is found first. The interpreter's own state keeps this change from reaching
        // other tests.
        python.exec("import os\nos.environ['PATH'] += os.pathsep + '" + new File("stubs").getAbsolutePath() + "'");
    }

    @Test
    public void abldWhatScanYieldsTheExportedThenTheBuiltFilesThatPassTheRules() throws Exception {
        writeComponent("inc/a.h");
        // Exported files come before built files. The map built beside a.dll is dropped by the
        // exclude rule.
        assertEquals("['comp/inc/a.h', 'epoc32/release/armv5/urel/a.dll']", scan("['abld.what']",
                "{'abld.exportpath': 'comp', 'abld.buildpath': 'comp', 'abld.epocroot': root + '/', 'exclude': '**/*.map'}"));
    }

    @Test
    public void abldWhatScanSkipsFoldersWithoutBldInfAndMissingFilesAndBuildsEachType() throws Exception {
        writeComponent("inc/gone.h", "inc/a.h");
        write("epoc32/release/winscw/udeb/b.dll", "");
        // docs has no bld.inf and none does not exist, so both are skipped. The missing gone.h is
        // left out, and the winscw type adds b.dll from udeb.
        assertEquals("['comp/inc/a.h', 'epoc32/release/armv5/urel/a.dll', 'epoc32/release/winscw/udeb/b.dll']",
                scan("['abld.what']", "{'abld.exportpath': 'docs, none, comp', 'abld.buildpath': 'docs, comp',"
                        + " 'abld.type': 'armv5, winscw', 'abld.epocroot': root + '/', 'filetype': 'h, dll'}"));
    }

    @Test
    public void abldWhatScanWaitsForBldmakeAndTheMakefileStepBeforeListing() throws Exception {
        String log = new File(folder.getRoot(), "tools.log").getPath();
        // Each wrapper sleeps a second unless its first argument is export or build. It calls the
        // stub and logs only once the stub ends, so the log order shows whether each step waited
        // for the one before.
        for (String tool : new String[]{"bldmake", "abld"}) {
            // Slow bldmake and abld makefile steps, that log each call of the stub once it ends.
            new File(write("bin/" + tool, "#!/bin/sh\n[ \"$1\" = export -o \"$1\" = build ] || sleep 1\n"
                    + new File("stubs/" + tool).getAbsolutePath() + " \"$@\"\necho " + tool + " $1 >> " + log + "\n"))
                    .setExecutable(true);
        }
        // This folder is appended before writeComponent appends the stubs, so the wrappers shadow
        // the stubs.
        python.exec("import os\nos.environ['PATH'] += os.pathsep + root + '/bin'");
        writeComponent("inc/a.h");
        // The scan result is ignored; only the log matters here.
        scan("['abld.what']", "{'abld.exportpath': 'comp', 'abld.buildpath': 'comp', 'abld.epocroot': root + '/'}");
        // bldmake bldfiles runs before export and again before makefile, and build follows
        // makefile.
        assertEquals("bldmake bldfiles\nabld export\nbldmake bldfiles\nabld makefile\nabld build\n",
                new String(Files.readAllBytes(new File(log).toPath()), StandardCharsets.UTF_8));
    }
}
