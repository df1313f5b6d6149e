/*
 * Defines an archiving module that runs on the Jython runtime. Its body imports os, logging,
 * buildtools and codecs, then builds a Tool base class, three subclasses and a get_tool factory
 * keyed by tool name. ZipArchiver and SevenZipArchiver each return one buildtools.Command that
 * archives the files listed in manifest files, while Remover reads each manifest and returns one
 * buildtools.Delete per listed path. The constructor fills the static strings and code objects,
 * and each code object carries an index that call_function maps back to one of the body methods
 * here. The constructor must run before getMain or any code object is used, because every static
 * field starts null.
 */
package archive;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyDictionary;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * The annotations tag the class for the Jython loader, which reads them when it loads this
 * function table.
 */
@APIVersion(26)
@MTime(1267620107684L)
public class tools$py extends PyFunctionTable implements PyRunnable {

    /**
     * Holds the most recently constructed instance; every code object built in the constructor
     * points at it, so call_function is invoked on that instance.
     */
    static tools$py self;
    /**
     * Interned strings are shared by all function bodies and assigned only in the constructor, so
     * each is null until an instance exists.
     */
    static PyString encoding;
    static PyString dot;
    static PyString zipExtensionDoc;
    static PyString sevenZipDoc;
    static PyString toolDoc;
    static PyString includePrefix;
    static PyString createCommandDoc;
    static PyString loggerName;
    static PyString extensionDoc;
    static PyString zipCommandDoc;
    static PyString removerKey;
    static PyString readMode;
    static PyString recurseFlag;
    static PyString sevenZipCommandDoc;
    static PyString getToolDoc;
    static PyString zipTaskDoc;
    static PyString atPrefix;
    static PyString zipExtension;
    static PyString emptyExtensionDoc;
    static PyString zipExecutable;
    static PyString moduleDoc;
    static PyString sourcePath;
    static PyString zipType;
    static PyString sevenZipExecutable;
    static PyString addArgument;
    static PyString emptyString;
    /**
     * One code object per Python function or class body; each records the index that call_function
     * switches on, from moduleBody at 0 through getToolCode at 16.
     */
    static PyCode moduleBody;
    static PyCode toolClassBody;
    static PyCode toolExtension;
    static PyCode toolCreateCommand;
    static PyCode sevenZipClassBody;
    static PyCode sevenZipInit;
    static PyCode sevenZipExtension;
    static PyCode sevenZipCreateCommand;
    static PyCode zipClassBody;
    static PyCode zipInit;
    static PyCode zipExtensionCode;
    static PyCode zipCreateCommand;
    static PyCode removerClassBody;
    static PyCode removerInit;
    static PyCode removerExtension;
    static PyCode removerCreateCommand;
    static PyCode getToolCode;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        // The module docstring is bound as a global before any import runs.
        frame.setglobal("__doc__", moduleDoc);
        
        frame.setline(20);
        
        frame.setline(21);
        // Imports bind into the module namespace through setlocal; at module level the frame's
        // locals are its globals, which is why the function bodies later find os, codecs and
        // buildtools with getglobal.
        frame.setlocal("os", imp.importOne("os", frame));
        
        frame.setline(22);
        frame.setlocal("logging", imp.importOne("logging", frame));
        
        frame.setline(23);
        frame.setlocal("buildtools", imp.importOne("buildtools", frame));
        
        frame.setline(24);
        frame.setlocal("codecs", imp.importOne("codecs", frame));
        
        frame.setline(26);
        // The logger is fetched under the name "archive" and kept in the module as _logger.
        PyObject value = frame.getname("logging").__getattr__("getLogger")
                .__call__(threadState, loggerName);
        frame.setlocal("_logger", value);
        
        frame.setline(29);
        // basicConfig runs at import time with no arguments, so importing this module configures
        // root logging unless the root logger already has handlers.
        frame.getname("logging").__getattr__("basicConfig").__call__(threadState);
        
        frame.setline(31);
        // Tool must be bound before the three subclasses, because each subclass looks its base up
        // by name with getname.
        PyObject[] bases = new PyObject[]{frame.getname("object")};
        // makeClass runs toolClassBody to fill the class namespace, then creates the class from
        // that namespace, the bases and the docstring.
        value = Py.makeClass("Tool", bases, toolClassBody, toolDoc);
        frame.setlocal("Tool", value);
        
        frame.setline(45);
        bases = new PyObject[]{frame.getname("Tool")};
        value = Py.makeClass("SevenZipArchiver", bases, sevenZipClassBody,
                sevenZipDoc);
        frame.setlocal("SevenZipArchiver", value);
        
        frame.setline(68);
        bases = new PyObject[]{frame.getname("Tool")};
        value = Py.makeClass("ZipArchiver", bases, zipClassBody, zipTaskDoc);
        frame.setlocal("ZipArchiver", value);
        
        frame.setline(91);
        bases = new PyObject[]{frame.getname("Tool")};
        value = Py.makeClass("Remover", bases, removerClassBody,
                zipTaskDoc);
        frame.setlocal("Remover", value);
        
        frame.setline(112);
        // No defaults are given, so callers must always pass the tool name.
        value = new PyFunction(frame.f_globals, Py.EmptyObjects, getToolCode, getToolDoc);
        frame.setlocal("get_tool", value);
        
        frame.setline(118);
        // Entries alternate key and value: "zip" maps to ZipArchiver, "7za" to SevenZipArchiver
        // and "remover" to Remover. The dictionary is built last because it reads all three
        // classes by name.
        PyObject[] entries = new PyObject[]{zipExecutable, frame.getname("ZipArchiver"),
            sevenZipExecutable, frame.getname("SevenZipArchiver"), removerKey,
            frame.getname("Remover")};
        value = new PyDictionary(entries);
        frame.setlocal("TOOL_CONSTRUCTORS", value);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Like every class body here, it returns the frame's locals, which makeClass turns into the
     * class attributes.
     */
    public PyObject Tool$1(PyFrame frame, ThreadState threadState) {
        // __module__ is copied from the module's __name__ so the class reports the module it was
        // defined in.
        frame.setlocal("__module__", frame.getname("__name__"));
        
        frame.setline(32);
        
        frame.setline(33);
        PyObject[] defaults = Py.EmptyObjects;
        PyObject function = new PyFunction(frame.f_globals, defaults, toolExtension,
                extensionDoc);
        frame.setlocal("extension", function);
        
        frame.setline(37);
        // The single default binds to the last parameter, manifests, so create_command(path,
        // filename) runs with manifests set to None.
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, toolCreateCommand,
                createCommandDoc);
        frame.setlocal("create_command", function);
        return frame.getf_locals();
    }

    /**
     * Calling extension on an object whose class does not override it raises NotImplementedError.
     */
    public PyObject extension$2(PyFrame frame, ThreadState threadState) {
        frame.setline(34);
        
        frame.setline(35);
        throw Py.makeException(frame.getglobal("NotImplementedError")
                .__call__(threadState));
    }

    /**
     * The base create_command also raises NotImplementedError, so each concrete tool must supply
     * its own.
     */
    public PyObject create_command$3(PyFrame frame, ThreadState threadState) {
        frame.setline(41);
        
        frame.setline(42);
        throw Py.makeException(frame.getglobal("NotImplementedError")
                .__call__(threadState));
    }

    public PyObject SevenZipArchiver$4(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        
        frame.setline(46);
        
        frame.setline(48);
        PyObject[] defaults = Py.EmptyObjects;
        PyObject function = new PyFunction(frame.f_globals, defaults, sevenZipInit,
                (PyObject) null);
        frame.setlocal("__init__", function);
        
        frame.setline(51);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, sevenZipExtension,
                zipExtensionDoc);
        frame.setlocal("extension", function);
        
        frame.setline(55);
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, sevenZipCreateCommand,
                sevenZipCommandDoc);
        frame.setlocal("create_command", function);
        return frame.getf_locals();
    }

    /**
     * Delegates to Tool.__init__ with self from slot 0; Tool's body defines no __init__, so the
     * lookup reaches object.__init__.
     */
    public PyObject __init__$5(PyFrame frame, ThreadState threadState) {
        frame.setline(49);
        frame.getglobal("Tool").__getattr__("__init__").__call__(threadState,
                frame.getlocal(0));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the shared ".zip" string, because the command below tells 7za to write the zip
     * format.
     */
    public PyObject extension$6(PyFrame frame, ThreadState threadState) {
        frame.setline(52);
        
        frame.setline(53);
        PyString result = zipExtension;
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Local slots follow the varNames built in the constructor: 0 self, 1 path, 2 name, 3
     * manifests, 4 cmd, 5 manifest.
     */
    public PyObject create_command$7(PyFrame frame, ThreadState threadState) {
        frame.setline(56);
        
        frame.setline(57);
        // The Command gets the "7za" executable and path, and the arguments below are appended to
        // it in order.
        PyObject command = frame.getglobal("buildtools").__getattr__("Command")
                .__call__(threadState, sevenZipExecutable, frame.getlocal(1));
        frame.setlocal(4, command);
        
        frame.setline(58);
        // "a" and then "-tzip" tell 7za to add files to an archive of zip type.
        frame.getlocal(4).__getattr__("addArg").__call__(threadState,
                addArgument);
        
        frame.setline(59);
        frame.getlocal(4).__getattr__("addArg").__call__(threadState, zipType);
        
        frame.setline(62);
        // The archive name is name plus self.extension(), found on the instance so a subclass
        // override changes it; name "pkg" gives "pkg.zip". The + is Python string concatenation,
        // so name must be a string.
        frame.getlocal(4).__getattr__("addArg").__call__(threadState,
                frame.getlocal(2)._add(
                frame.getlocal(0).__getattr__("extension").__call__(threadState)));
        
        frame.setline(63);
        // Each manifest adds "@" plus its normalised path, the list-file form 7za reads;
        // "out/./files.txt" becomes "@out/files.txt" on POSIX. An empty manifests iterable adds no
        // list files.
        PyObject manifests = frame.getlocal(3).__iter__();
        while (true) {
            frame.setline(63);
            PyObject manifest = manifests.__iternext__();
            if (manifest == null) {
                break;
            }
            frame.setlocal(5, manifest);
            
            frame.setline(64);
            frame.getlocal(4).__getattr__("addArg").__call__(
                    threadState,
                    atPrefix._add(frame.getglobal("os").__getattr__(
                    "path").__getattr__("normpath").__call__(threadState,
                    frame.getlocal(5))));
        }
        
        frame.setline(65);
        // The command is wrapped in a one-element list so this tool, like Remover, returns a list
        // of tasks.
        PyObject result = new PyList(new PyObject[]{frame.getlocal(4)});
        frame.f_lasti = -1;
        return result;
    }

    public PyObject ZipArchiver$8(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        
        frame.setline(69);
        
        frame.setline(71);
        PyObject[] defaults = Py.EmptyObjects;
        PyObject function = new PyFunction(frame.f_globals, defaults, zipInit, (PyObject) null);
        frame.setlocal("__init__", function);
        
        frame.setline(74);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, zipExtensionCode,
                zipExtensionDoc);
        frame.setlocal("extension", function);
        
        frame.setline(78);
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, zipCreateCommand,
                zipCommandDoc);
        frame.setlocal("create_command", function);
        return frame.getf_locals();
    }

    /**
     * Same delegation as the 7za tool: Tool.__init__ resolves to object.__init__ with self.
     */
    public PyObject __init__$9(PyFrame frame, ThreadState threadState) {
        frame.setline(72);
        frame.getglobal("Tool").__getattr__("__init__").__call__(threadState,
                frame.getlocal(0));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * The zip tool always names its archive with the ".zip" suffix.
     */
    public PyObject extension$10(PyFrame frame, ThreadState threadState) {
        frame.setline(75);
        
        frame.setline(76);
        PyString result = zipExtension;
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Builds "zip -r <name><ext> . -i@<manifest>..." in that order: recurse into folders,
     * archive name, the current directory as the input, then one include list per manifest.
     */
    public PyObject create_command$11(PyFrame frame, ThreadState threadState) {
        frame.setline(79);
        
        frame.setline(80);
        // With name "dist" and manifests ["m/list.txt"], the Command runs zip in path with the
        // arguments -r dist.zip . -i@m/list.txt.
        PyObject command = frame.getglobal("buildtools").__getattr__("Command")
                .__call__(threadState, zipExecutable, frame.getlocal(1));
        frame.setlocal(4, command);
        
        frame.setline(81);
        frame.getlocal(4).__getattr__("addArg").__call__(threadState,
                recurseFlag);
        
        frame.setline(82);
        frame.getlocal(4).__getattr__("addArg").__call__(threadState,
                frame.getlocal(2)._add(
                frame.getlocal(0).__getattr__("extension").__call__(threadState)));
        
        frame.setline(85);
        // Giving "." as the input makes -r walk the current directory, and the -i@ lists that
        // follow limit the walk to matching files.
        frame.getlocal(4).__getattr__("addArg").__call__(threadState, dot);
        
        frame.setline(86);
        PyObject manifests = frame.getlocal(3).__iter__();
        while (true) {
            frame.setline(86);
            PyObject manifest = manifests.__iternext__();
            if (manifest == null) {
                break;
            }
            frame.setlocal(5, manifest);
            
            frame.setline(87);
            // normpath collapses "." and ".." parts, so "m/../m/list.txt" yields "-i@m/list.txt"
            // on POSIX.
            frame.getlocal(4).__getattr__("addArg").__call__(
                    threadState,
                    includePrefix._add(frame.getglobal("os").__getattr__(
                    "path").__getattr__("normpath").__call__(threadState,
                    frame.getlocal(5))));
        }
        
        frame.setline(88);
        PyObject result = new PyList(new PyObject[]{frame.getlocal(4)});
        frame.f_lasti = -1;
        return result;
    }

    /**
     * The Remover body defines the same three members as the archivers, so get_tool callers can
     * treat all tools alike.
     */
    public PyObject Remover$12(PyFrame frame, ThreadState threadState) {
        frame.setlocal("__module__", frame.getname("__name__"));
        
        frame.setline(92);
        
        frame.setline(93);
        PyObject[] defaults = Py.EmptyObjects;
        PyObject function = new PyFunction(frame.f_globals, defaults, removerInit, (PyObject) null);
        frame.setlocal("__init__", function);
        
        frame.setline(96);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, removerExtension,
                emptyExtensionDoc);
        frame.setlocal("extension", function);
        
        frame.setline(100);
        defaults = new PyObject[]{frame.getname("None")};
        function = new PyFunction(frame.f_globals, defaults, removerCreateCommand,
                zipCommandDoc);
        frame.setlocal("create_command", function);
        return frame.getf_locals();
    }

    /**
     * Same delegation to Tool.__init__ as in the archivers.
     */
    public PyObject __init__$13(PyFrame frame, ThreadState threadState) {
        frame.setline(94);
        frame.getglobal("Tool").__getattr__("__init__").__call__(threadState,
                frame.getlocal(0));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Returns the empty string, because removal produces no output file.
     */
    public PyObject extension$14(PyFrame frame, ThreadState threadState) {
        frame.setline(97);
        
        frame.setline(98);
        PyString result = emptyString;
        frame.f_lasti = -1;
        return result;
    }

    /**
     * path and filename in slots 1 and 2 are never read; slot 4 collects the tasks and starts
     * empty, so an empty manifests iterable returns [].
     */
    public PyObject create_command$15(PyFrame frame, ThreadState threadState) {
        frame.setline(101);
        
        frame.setline(102);
        frame.setlocal(4, new PyList(Py.EmptyObjects));
        
        // One Delete task per non-blank line of each manifest file.
        frame.setline(103);
        PyObject manifests = frame.getlocal(3).__iter__();
        while (true) {
            frame.setline(103);
            PyObject manifest = manifests.__iternext__();
            if (manifest == null) {
                break;
            }
            frame.setlocal(5, manifest);
            
            frame.setline(104);
            // codecs.open with "r" and "utf-8" decodes each manifest as UTF-8 text. A missing file
            // raises here, before the try, and a decoding error raises inside it; either ends the
            // whole call and the tasks gathered so far are lost.
            frame.setlocal(6, frame.getglobal("codecs").__getattr__("open").__call__(
                    threadState, frame.getlocal(5), readMode, encoding));
            
            try {
                frame.setline(105);
                // readlines loads the whole manifest into memory before iteration starts.
                PyObject lines = frame.getlocal(6).__getattr__("readlines")
                        .__call__(threadState).__iter__();
                while (true) {
                    frame.setline(105);
                    PyObject line = lines.__iternext__();
                    if (line == null) {
                        break;
                    }
                    frame.setlocal(7, line);
                
                    frame.setline(106);
                    // A line that strips to "" is skipped: "  build/a.o\n" yields
                    // Delete(filename="build/a.o"), while "   \n" yields nothing.
                    PyObject notBlank = frame.getlocal(7).__getattr__("strip").__call__(
                            threadState)._ne(emptyString);
                    if (notBlank.__nonzero__()) {
                        frame.setline(107);
                        PyObject append = frame.getlocal(4).__getattr__("append");
                        PyObject delete = frame.getglobal("buildtools").__getattr__(
                                "Delete");
                        // strip runs again to produce the value passed by keyword as filename.
                        PyObject[] args = new PyObject[]{frame.getlocal(7).__getattr__(
                                    "strip").__call__(threadState)};
                        String[] keywords = new String[]{"filename"};
                        append.__call__(threadState, delete.__call__(threadState, args, keywords));
                    }
                }
            } finally {
                frame.setline(108);
                // Runs whether reading completes or raises, so the manifest is always closed.
                frame.getlocal(6).__getattr__("close").__call__(threadState);
            }
        }
        
        frame.setline(109);
        // Delete tasks come in manifest order, then line order, and duplicate paths are kept.
        PyObject result = frame.getlocal(4);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Looks the name up in TOOL_CONSTRUCTORS and calls the class with no arguments, so each call
     * returns a new instance; an unknown name raises KeyError from the dictionary lookup.
     */
    public PyObject get_tool$16(PyFrame frame, ThreadState threadState) {
        frame.setline(113);
        
        frame.setline(114);
        PyObject constructor = frame.getglobal("TOOL_CONSTRUCTORS").__getitem__(
                frame.getlocal(0));
        frame.setlocal(1, constructor);
        
        frame.setline(115);
        PyObject result = frame.getlocal(1).__call__(threadState);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Builds every interned string and code object. filename is recorded in each code object.
     */
    public tools$py(String filename) {
        // self is assigned first because every Py.newCode call below passes it as the function
        // table.
        self = this;
        encoding = PyString.fromInterned("utf-8");
        dot = PyString.fromInterned(".");
        zipExtensionDoc = PyString.fromInterned(" Always return '.zip'. ");
        sevenZipDoc = PyString.fromInterned(" Creates task definitions for executing 7zip archive operations.");
        toolDoc = PyString.fromInterned(" Tool abstract class. ");
        includePrefix = PyString.fromInterned("-i@");
        createCommandDoc = PyString.fromInterned(" This method should return an array of buildtools.Command.\n            That list will get use to generate a build file (e.g make, ant).\n            The list of command should support in parallel calling.\n        ");
        loggerName = PyString.fromInterned("archive");
        extensionDoc = PyString.fromInterned(" This method should return the extension of the generated file. ");
        zipCommandDoc = PyString.fromInterned(" Returns a list of one command that will use zip to archive the content.");
        removerKey = PyString.fromInterned("remover");
        readMode = PyString.fromInterned("r");
        recurseFlag = PyString.fromInterned("-r");
        sevenZipCommandDoc = PyString.fromInterned(" Returns a list of one command that will use 7za to archive the content.");
        getToolDoc = PyString.fromInterned(" Return a tool using its id name. ");
        zipTaskDoc = PyString.fromInterned(" Creates task definitions for executing zip archive operations.");
        atPrefix = PyString.fromInterned("@");
        zipExtension = PyString.fromInterned(".zip");
        emptyExtensionDoc = PyString.fromInterned(" Always return '' ");
        zipExecutable = PyString.fromInterned("zip");
        moduleDoc = PyString.fromInterned(" Archiving operations. ");
        sourcePath = PyString.fromInterned("E:\\Build_E\\builduser\\sf\\helium-8.0\\helium\\external\\helium-antlib\\python\\pythoncore\\lib\\archive\\tools.py");
        zipType = PyString.fromInterned("-tzip");
        sevenZipExecutable = PyString.fromInterned("7za");
        addArgument = PyString.fromInterned("a");
        emptyString = PyString.fromInterned("");
        // Each newCode call passes the argument count, the variable names, the filename, the
        // Python-side name, the starting source position, this table and the index call_function
        // switches on. The varNames order fixes the slot numbers getlocal uses.
        String[] varNames = new String[]{};
        moduleBody = Py.newCode(0, varNames, filename, "<module>", 0, false,
                false, self, 0, null, null, 0, 4096);
        
        varNames = new String[]{};
        toolClassBody = Py.newCode(0, varNames, filename, "Tool", 31, false,
                false, self, 1, null, null, 0, 4096);
        
        varNames = new String[]{"self"};
        toolExtension = Py.newCode(1, varNames, filename, "extension", 33, false,
                false, self, 2, null, null, 0, 4097);
        
        // The base signature names its third parameter filename, while the subclasses use name or
        // dummy_filename; this matters only to callers that pass it by keyword.
        varNames = new String[]{"self", "path", "filename", "manifests"};
        toolCreateCommand = Py.newCode(4, varNames, filename, "create_command", 37,
                false, false, self, 3, null, null, 0, 4097);
        
        varNames = new String[]{};
        sevenZipClassBody = Py.newCode(0, varNames, filename, "SevenZipArchiver", 45,
                false, false, self, 4, null, null, 0, 4096);
        
        varNames = new String[]{"self"};
        sevenZipInit = Py.newCode(1, varNames, filename, "__init__", 48, false,
                false, self, 5, null, null, 0, 4097);
        
        varNames = new String[]{"self"};
        sevenZipExtension = Py.newCode(1, varNames, filename, "extension", 51, false,
                false, self, 6, null, null, 0, 4097);
        
        // Argument count four: cmd and manifest in slots 4 and 5 are locals, not parameters.
        varNames = new String[]{"self", "path", "name", "manifests", "cmd", "manifest"};
        sevenZipCreateCommand = Py.newCode(4, varNames, filename, "create_command",
                55, false, false, self, 7, null, null, 0, 4097);
        
        varNames = new String[]{};
        zipClassBody = Py.newCode(0, varNames, filename, "ZipArchiver", 68, false,
                false, self, 8, null, null, 0, 4096);
        
        varNames = new String[]{"self"};
        zipInit = Py.newCode(1, varNames, filename, "__init__", 71, false, false,
                self, 9, null, null, 0, 4097);
        
        varNames = new String[]{"self"};
        zipExtensionCode = Py.newCode(1, varNames, filename, "extension", 74, false,
                false, self, 10, null, null, 0, 4097);
        
        varNames = new String[]{"self", "path", "name", "manifests", "cmd", "manifest"};
        zipCreateCommand = Py.newCode(4, varNames, filename, "create_command", 78,
                false, false, self, 11, null, null, 0, 4097);
        
        varNames = new String[]{};
        removerClassBody = Py.newCode(0, varNames, filename, "Remover", 91, false,
                false, self, 12, null, null, 0, 4096);
        
        varNames = new String[]{"self"};
        removerInit = Py.newCode(1, varNames, filename, "__init__", 93, false, false,
                self, 13, null, null, 0, 4097);
        
        varNames = new String[]{"self"};
        removerExtension = Py.newCode(1, varNames, filename, "extension", 96, false,
                false, self, 14, null, null, 0, 4097);
        
        // Eight names with argument count four: cmds, manifest, file_input and line occupy slots 4
        // to 7.
        varNames = new String[]{"self", "dummy_path", "dummy_filename", "manifests", "cmds", "manifest", "file_input", "line"};
        removerCreateCommand = Py.newCode(4, varNames, filename, "create_command", 100,
                false, false, self, 15, null, null, 0, 4097);
        
        // get_tool takes one argument, name, and keeps the looked-up class in slot 1.
        varNames = new String[]{"name", "constructor"};
        getToolCode = Py.newCode(1, varNames, filename, "get_tool",
                112, false, false, self, 16, null, null, 0, 4097);
    }

    /**
     * Returns the module-body code object that the runtime executes to define the module.
     */
    public PyCode getMain() {
        return moduleBody;
    }

    public static void main(String[] args) throws Exception {
        // The runtime is initialised with the command-line arguments before any module code runs.
        PySystemState.initialize(null, null, args);
        // Builds a new table with the filename "archive/tools$py" and runs its module body as the
        // main program.
        Py.runMain(CodeLoader.createSimpleBootstrap(new tools$py("archive/tools$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // Lets the runtime build this table by reflection through the String filename constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(tools$py.class);
    }

    // Dispatches a code object's function index to its body.
    public PyObject call_function(int id, PyFrame frame,
            ThreadState threadState) {
        // Each case matches the index passed to Py.newCode in the constructor; changing one side
        // without the other runs the wrong body. An unknown id returns null.
        switch (id) {
            case 0:
                return f$0(frame, threadState);
            case 1:
                return Tool$1(frame, threadState);
            case 2:
                return extension$2(frame, threadState);
            case 3:
                return create_command$3(frame, threadState);
            case 4:
                return SevenZipArchiver$4(frame, threadState);
            case 5:
                return __init__$5(frame, threadState);
            case 6:
                return extension$6(frame, threadState);
            case 7:
                return create_command$7(frame, threadState);
            case 8:
                return ZipArchiver$8(frame, threadState);
            case 9:
                return __init__$9(frame, threadState);
            case 10:
                return extension$10(frame, threadState);
            case 11:
                return create_command$11(frame, threadState);
            case 12:
                return Remover$12(frame, threadState);
            case 13:
                return __init__$13(frame, threadState);
            case 14:
                return extension$14(frame, threadState);
            case 15:
                return create_command$15(frame, threadState);
            case 16:
                return get_tool$16(frame, threadState);
            default:
                return null;
        }
    }
}
