/*
 * Checks archive.tools by importing it into a Jython interpreter and inspecting the objects its
 * get_tool factory returns. The archivers are checked through the commands they create, which a
 * helper flattens into executable|path|arguments text, and through their extension. The remover is
 * checked through the file names it reads from manifest files written to a temporary folder.
 */
package archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.python.core.Py;
import org.python.core.PyException;
import org.python.util.PythonInterpreter;

/** Drives archive.tools through Jython's own import of the compiled module. */
public class ToolsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final PythonInterpreter python = new PythonInterpreter();

    @Before
    public void importTools() {
        python.exec("import archive.tools as tools");
    }

    /** Describes each command of a list as executable|path|arguments. */
    private String commands(String expression) {
        // Each command's fields are read as attributes, and the repr of the resulting Python list
        // is returned.
        return python.eval("[c.executable + '|' + c.path + '|' + ' '.join(c.args) for c in "
                + expression + "]").toString();
    }

    @Test
    public void getToolMakesANewToolForEachKnownName() {
        assertEquals("['ZipArchiver', 'SevenZipArchiver', 'Remover']", python.eval(
                "[tools.get_tool(n).__class__.__name__ for n in ('zip', '7za', 'remover')]").toString());
        // A fresh instance comes back on every call, so state set on one tool cannot reach
        // another.
        assertEquals("False", python.eval("tools.get_tool('zip') is tools.get_tool('zip')").toString());
    }

    @Test
    public void getToolRaisesKeyErrorForAnUnknownName() {
        try {
            python.exec("tools.get_tool('tar')");
            fail("an unknown tool name was accepted");
        } catch (PyException e) {
            // Only the exception type is checked, not its message.
            assertTrue(e.match(Py.KeyError));
        }
    }

    @Test
    public void zipArchiverMakesOneZipCommandWithNormalisedManifests() {
        // Manifest paths are normalised: lists/../m1.txt becomes m1.txt and a/./m2.txt becomes
        // a/m2.txt. The name out gains .zip, and each manifest gets its own -i@ argument.
        assertEquals("['zip|work|-r out.zip . -i@m1.txt -i@a/m2.txt']", commands(
                "tools.get_tool('zip').create_command('work', 'out', ['lists/../m1.txt', 'a/./m2.txt'])"));
        assertEquals(".zip", python.eval("tools.get_tool('zip').extension()").toString());
    }

    @Test
    public void sevenZipArchiverMakesOne7zaCommandWithNormalisedManifests() {
        // 7za takes each normalised manifest as an @ item after the archive name.
        assertEquals("['7za|work|a -tzip out.zip @m1.txt @m2.txt']", commands(
                "tools.get_tool('7za').create_command('work', 'out', ['lists/../m1.txt', 'm2.txt'])"));
        assertEquals(".zip", python.eval("tools.get_tool('7za').extension()").toString());
    }

    @Test
    public void removerDeletesEachNonBlankStrippedLineOfEachManifest() throws Exception {
        File first = folder.newFile("first.txt");
        File second = folder.newFile("second.txt");
        // Leading spaces, a blank line and a spaces-only line surround a non-ASCII name. Since é
        // comes back as \xe9, the bytes are decoded as UTF-8.
        Files.write(first.toPath(), "  build/a.txt\n\n   \nb\u00e9.txt\n".getBytes(StandardCharsets.UTF_8));
        // With no trailing newline, the last line still counts.
        Files.write(second.toPath(), "c.txt".getBytes(StandardCharsets.UTF_8));
        python.set("manifests", new String[]{first.getPath(), second.getPath()});
        assertEquals("[u'build/a.txt', u'b\\xe9.txt', u'c.txt']", python.eval(
                "[d.filename for d in tools.get_tool('remover').create_command('p', 'n', list(manifests))]").toString());
        // The remover makes no archive, so its extension is empty.
        assertEquals("", python.eval("tools.get_tool('remover').extension()").toString());
    }
}
