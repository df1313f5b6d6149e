/*
 * Defines the scanners that list file paths to archive. They are built on the scanner bases in the
 * fileutils module. Running the module body (f$0) imports helper modules, creates two loggers,
 * builds four classes, registers three of them under configuration names, and defines
 * get_scanners, which turns a list of names into instances sharing one config. Each concrete
 * scanner ends up in Scanner.__init__, which stores the config and calls setup to load include,
 * exclude, filetype and selector rules. The scan generators then produce paths, and
 * AbldWhatScanner and InputFileScanner filter them through is_filetype, is_excluded and
 * is_selected. Each Python function is a method here, reached by index through call_function; the
 * generator methods keep their loop state in f_savedlocals and use f_lasti to resume.
 */
package archive;

import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyDictionary;
import org.python.core.PyException;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyInteger;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.PySystemState;
import org.python.core.PyTuple;
import org.python.core.ThreadState;
import org.python.core.imp;

/**
 * Holds the module's string constants and code objects as statics. The constructor assigns them,
 * so it must run before getMain or call_function is used. The public methods let the Jython
 * runtime load, run and dispatch into this table.
 */
@APIVersion(26) @MTime(1267620107684L)
public class scanners$py extends PyFunctionTable implements PyRunnable {
    /**
     * Set to the instance being constructed and passed to every Py.newCode call, so each code
     * object dispatches back to this instance through call_function.
     */
    static scanners$py self;
    /**
     * The PyString statics are each assigned once in the constructor: names ending in KEY are
     * config keys or environment variable names, names ending in FORMAT are %-templates for log
     * and error messages, and names ending in DOC are docstrings.
     */
    static PyString ABLD_LOGGER_NAME;
    static PyString KEY_INCLUDE;
    static PyString BACKSLASH;
    static PyString ABLD_BUILDPATH_FORMAT;
    static PyString SCANNER_NOT_FOUND_FORMAT;
    static PyString INPUT_FILES_KEY;
    static PyString SELECTOR_KEY;
    static PyString PATH_KEY;
    static PyString ABLD_BUILDPATH_KEY;
    static PyString KEY_EXCLUDE;
    static PyString EXPORTPATH_FORMAT;
    static PyString ABLD_WHAT_SCANNER_KEY;
    static PyString FILE_NOT_FOUND_FORMAT;
    static PyString ABLD_EPOCROOT_KEY;
    static PyString EPOC32_GCC_PATH;
    static PyString INPUT_FILE_SCAN_DOC;
    static PyString ADDING_FORMAT;
    static PyString DEFAULT_KEY;
    static PyString SCANNER_ABSTRACT_DOC;
    static PyString ABLD_TYPE_KEY;
    static PyString PATHREL_FORMAT;
    static PyString NOT_UNDER_FORMAT;
    static PyString KEY_FILETYPE;
    static PyString KEY_EXCLUDE_FILE;
    static PyString SCAN_DOC;
    static PyString BLD_INF;
    static PyString INPUT_FILE_SCANNER_KEY;
    static PyString ABLD_WHAT_PARSER_DOC;
    static PyString SETUP_DOC;
    static PyString NOT_FOUND_FORMAT;
    static PyString EPOC32_TOOLS_PATH;
    static PyString ONE;
    static PyString ABLD_EXPORTPATH_KEY;
    static PyString INPUT_FILE_INIT_DOC;
    static PyString FILESYSTEM_SCAN_DOC;
    static PyString SLASH;
    static PyString ENCODING;
    static PyString KEY_EXCLUDE_LST;
    static PyString ARMV5;
    static PyString ROOT_DIR_KEY;
    static PyString ABLD_WHAT_CMDS_DOC;
    static PyString SOURCE_PATH;
    static PyString ABLD_OUTPUT_FORMAT;
    static PyString RUN_CMD_DOC;
    static PyString SCANNER_CLASS_DOC;
    static PyString ABLD_MAKEFILE_FORMAT;
    static PyString ABLD_TYPE_LOG_FORMAT;
    static PyString BLDMAKE_CMD;
    static PyString COMMAND_FORMAT;
    static PyString ADD_EXCLUDE_LST_DOC;
    static PyString INCLUDE_FROM_FORMAT;
    static PyString READ_MODE;
    static PyString S60_POLICY_KEY;
    static PyString ABLD_EXPORT_CMD;
    static PyString NEWLINE;
    static PyString EPOCROOT_KEY;
    static PyString ABLD_BUILD_FORMAT;
    static PyString SYMBIANBUILD_DEPENDENCYOFF_KEY;
    static PyString MODULE_DOC;
    static PyString LOGGER_NAME;
    /**
     * Index 0 picks the drive element from the (drive, rest) tuple returned by os.path.splitdrive
     * in add_exclude_lst.
     */
    static PyInteger ZERO;
    static PyString EMPTY;
    /**
     * Each PyCode field is built in the constructor with an index, and call_function maps that
     * same index back to the method of the same name.
     */
    static PyCode f$0;
    static PyCode Scanner$1;
    static PyCode __init__$2;
    static PyCode setup$3;
    static PyCode add_exclude_lst$4;
    static PyCode scan$5;
    static PyCode AbldWhatScanner$6;
    static PyCode __init__$7;
    static PyCode scan$8;
    static PyCode _run_cmd$9;
    static PyCode _scan_abld_what$10;
    static PyCode FileSystemScanner$11;
    static PyCode __init__$12;
    static PyCode scan$13;
    static PyCode InputFileScanner$14;
    static PyCode __init__$15;
    static PyCode scan$16;
    static PyCode get_scanners$17;

    /**
     * Module body: the order matters because each class body looks up names bound earlier in this
     * frame. AbldWhatScanner needs Scanner, and the registry dictionary needs all three concrete
     * classes.
     */
    public PyObject f$0(PyFrame frame, ThreadState ts) {
        frame.setglobal("__doc__", MODULE_DOC);
        frame.setline(20);
        frame.setline(22);
        frame.setlocal("os", imp.importOne("os", frame));
        frame.setline(23);
        frame.setlocal("fileutils", imp.importOne("fileutils", frame));
        frame.setline(24);
        frame.setlocal("selectors", imp.importOne("selectors", frame));
        frame.setline(25);
        frame.setlocal("logging", imp.importOne("logging", frame));
        frame.setline(26);
        frame.setlocal("codecs", imp.importOne("codecs", frame));
        frame.setline(27);
        frame.setlocal("pathaddition", imp.importOne("pathaddition", frame));
        frame.setline(29);
        // logger receives general scanner messages; logger_abld, created next under a child name,
        // receives the command traces from AbldWhatScanner.
        PyObject logger = frame.getname("logging").__getattr__("getLogger").__call__(ts, LOGGER_NAME);
        frame.setlocal("logger", logger);
        frame.setline(30);
        logger = frame.getname("logging").__getattr__("getLogger").__call__(ts, ABLD_LOGGER_NAME);
        frame.setlocal("logger_abld", logger);
        frame.setline(31);
        // basicConfig is called with no arguments, so the root logger gets its default handler
        // setup when the module loads.
        frame.getname("logging").__getattr__("basicConfig").__call__(ts);
        frame.setline(34);
        // Scanner is the common base. Its methods (setup, add_exclude_lst and an abstract scan)
        // are added on top of fileutils.AbstractScanner.
        PyObject[] bases = new PyObject[]{frame.getname("fileutils").__getattr__("AbstractScanner")};
        PyObject scannerClass = Py.makeClass("Scanner", bases, Scanner$1, SCANNER_ABSTRACT_DOC);
        frame.setlocal("Scanner", scannerClass);
        frame.setline(81);
        bases = new PyObject[]{frame.getname("Scanner")};
        PyObject abldWhatScannerClass = Py.makeClass("AbldWhatScanner", bases, AbldWhatScanner$6, SCANNER_CLASS_DOC);
        frame.setlocal("AbldWhatScanner", abldWhatScannerClass);
        frame.setline(138);
        // FileScanner comes before Scanner in the bases, so under Python's left-to-right lookup
        // any method both define is taken from FileScanner.
        bases = new PyObject[]{frame.getname("fileutils").__getattr__("FileScanner"), frame.getname("Scanner")};
        PyObject fileSystemScannerClass = Py.makeClass("FileSystemScanner", bases, FileSystemScanner$11, SCANNER_CLASS_DOC);
        frame.setlocal("FileSystemScanner", fileSystemScannerClass);
        frame.setline(154);
        bases = new PyObject[]{frame.getname("fileutils").__getattr__("FileScanner"), frame.getname("Scanner")};
        PyObject inputFileScannerClass = Py.makeClass("InputFileScanner", bases, InputFileScanner$14, SCANNER_CLASS_DOC);
        frame.setlocal("InputFileScanner", inputFileScannerClass);
        frame.setline(184);
        // Builds the registry that get_scanners consults: "default" maps to FileSystemScanner,
        // "input.file" to InputFileScanner and "abld.what" to AbldWhatScanner.
        PyObject[] entries = new PyObject[]{DEFAULT_KEY, frame.getname("FileSystemScanner"), INPUT_FILE_SCANNER_KEY, frame.getname("InputFileScanner"), ABLD_WHAT_SCANNER_KEY, frame.getname("AbldWhatScanner")};
        PyDictionary __scanners = new PyDictionary(entries);
        frame.setlocal("__scanners", __scanners);
        frame.setline(189);
        // get_scanners is created with no default arguments, so callers must pass both names and
        // config.
        PyFunction getScanners = new PyFunction(frame.f_globals, Py.EmptyObjects, get_scanners$17, (PyObject) null);
        frame.setlocal("get_scanners", getScanners);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Class body: binds the methods into the frame's locals and returns them, and that mapping
     * becomes the class dictionary used by Py.makeClass.
     */
    public PyObject Scanner$1(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(35);
        frame.setline(37);
        PyFunction init = new PyFunction(frame.f_globals, Py.EmptyObjects, __init__$2, (PyObject) null);
        frame.setlocal("__init__", init);
        frame.setline(42);
        PyFunction setup = new PyFunction(frame.f_globals, Py.EmptyObjects, setup$3, SETUP_DOC);
        frame.setlocal("setup", setup);
        frame.setline(55);
        PyFunction addExcludeLst = new PyFunction(frame.f_globals, Py.EmptyObjects, add_exclude_lst$4, ADD_EXCLUDE_LST_DOC);
        frame.setlocal("add_exclude_lst", addExcludeLst);
        frame.setline(73);
        PyFunction scan = new PyFunction(frame.f_globals, Py.EmptyObjects, scan$5, SCAN_DOC);
        frame.setlocal("scan", scan);
        return frame.getf_locals();
    }

    /**
     * Local 0 is self and local 1 is config. The base initializer runs first, then _config is
     * stored, and only then is setup called, because setup reads self._config on every step.
     */
    public PyObject __init__$2(PyFrame frame, ThreadState ts) {
        frame.setline(38);
        frame.getglobal("fileutils").__getattr__("AbstractScanner").__getattr__("__init__").__call__(ts, frame.getlocal(0));
        frame.setline(39);
        PyObject config = frame.getlocal(1);
        frame.getlocal(0).__setattr__("_config", config);
        frame.setline(40);
        frame.getlocal(0).__getattr__("setup").__call__(ts);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Reads six list-valued config keys, each through get_list with an empty list as default, so
     * an absent key adds nothing. Each item is passed to the matching add_* method on self. The
     * return values are collected in a temporary list that is deleted right after, so only the
     * changes made on self matter.
     */
    public PyObject setup$3(PyFrame frame, ThreadState ts) {
        frame.setline(43);
        frame.setline(44);
        // Local 1 holds the bound append of a fresh list, and each add_include result is appended
        // to it.
        frame.setlocal(1, new PyList().__getattr__("append"));
        frame.setline(44);
        PyObject iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, KEY_INCLUDE, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(44);
            PyObject item = iter.__iternext__();
            if (item == null) {
                break;
            }
            frame.setlocal(2, item);
            frame.setline(44);
            frame.getlocal(1).__call__(ts, frame.getlocal(0).__getattr__("add_include").__call__(ts, frame.getlocal(2)));
        }
        frame.setline(44);
        frame.dellocal(1);
        frame.setline(45);
        frame.setlocal(3, new PyList().__getattr__("append"));
        frame.setline(45);
        iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, KEY_EXCLUDE, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(45);
            PyObject item = iter.__iternext__();
            if (item == null) {
                break;
            }
            frame.setlocal(4, item);
            frame.setline(45);
            frame.getlocal(3).__call__(ts, frame.getlocal(0).__getattr__("add_exclude").__call__(ts, frame.getlocal(4)));
        }
        frame.setline(45);
        frame.dellocal(3);
        frame.setline(46);
        frame.setlocal(5, new PyList().__getattr__("append"));
        frame.setline(46);
        iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, KEY_EXCLUDE_FILE, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(46);
            PyObject item = iter.__iternext__();
            if (item == null) {
                break;
            }
            frame.setlocal(4, item);
            frame.setline(46);
            frame.getlocal(5).__call__(ts, frame.getlocal(0).__getattr__("add_exclude_file").__call__(ts, frame.getlocal(4)));
        }
        frame.setline(46);
        frame.dellocal(5);
        frame.setline(47);
        frame.setlocal(6, new PyList().__getattr__("append"));
        frame.setline(47);
        // Each name under exclude.lst is a file of paths handed to add_exclude_lst, which raises
        // if that file does not exist and so aborts construction of the scanner.
        iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, KEY_EXCLUDE_LST, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(47);
            PyObject filename = iter.__iternext__();
            if (filename == null) {
                break;
            }
            frame.setlocal(7, filename);
            frame.setline(47);
            frame.getlocal(6).__call__(ts, frame.getlocal(0).__getattr__("add_exclude_lst").__call__(ts, frame.getlocal(7)));
        }
        frame.setline(47);
        frame.dellocal(6);
        frame.setline(48);
        frame.setlocal(8, new PyList().__getattr__("append"));
        frame.setline(48);
        iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, KEY_FILETYPE, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(48);
            PyObject filetype = iter.__iternext__();
            if (filetype == null) {
                break;
            }
            frame.setlocal(9, filetype);
            frame.setline(48);
            frame.getlocal(8).__call__(ts, frame.getlocal(0).__getattr__("add_filetype").__call__(ts, frame.getlocal(9)));
        }
        frame.setline(48);
        frame.dellocal(8);
        frame.setline(49);
        frame.setlocal(10, new PyList().__getattr__("append"));
        frame.setline(49);
        // Selector names are resolved by selectors.get_selector, which also receives the whole
        // config, before being added.
        iter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, SELECTOR_KEY, new PyList(Py.EmptyObjects)).__iter__();
        while (true) {
            frame.setline(49);
            PyObject selectorName = iter.__iternext__();
            if (selectorName == null) {
                break;
            }
            frame.setlocal(11, selectorName);
            frame.setline(49);
            frame.getlocal(10).__call__(ts, frame.getlocal(0).__getattr__("add_selector").__call__(ts, frame.getglobal("selectors").__getattr__("get_selector").__call__(ts, frame.getlocal(11), frame.getlocal(0).__getattr__("_config"))));
        }
        frame.setline(49);
        frame.dellocal(10);
        frame.setline(52);
        // The s60 distribution-policy selector is added whenever that key is present in the
        // config, even if the selector list does not name it. If the list also names it,
        // add_selector is called twice with two separately built selectors.
        if (S60_POLICY_KEY._in(frame.getlocal(0).__getattr__("_config")).__nonzero__()) {
            frame.setline(53);
            frame.getlocal(0).__getattr__("add_selector").__call__(ts, frame.getglobal("selectors").__getattr__("get_selector").__call__(ts, S60_POLICY_KEY, frame.getlocal(0).__getattr__("_config")));
        }
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Reads a UTF-8 list file (local 1) and turns each line into an exclude rule relative to
     * root.dir. The method fails at once with an Exception carrying NOT_FOUND_FORMAT if the file
     * is missing.
     */
    public PyObject add_exclude_lst$4(PyFrame frame, ThreadState ts) {
        frame.setline(56);
        frame.setline(57);
        if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(ts, frame.getlocal(1)).__not__().__nonzero__()) {
            frame.setline(58);
            throw Py.makeException(frame.getglobal("Exception").__call__(ts, NOT_FOUND_FORMAT._mod(frame.getlocal(1))));
        }
        frame.setline(59);
        // root.dir is read with __getitem__, not get, so the config must contain it.
        PyObject rootDir = frame.getglobal("os").__getattr__("path").__getattr__("normpath").__call__(ts, frame.getlocal(0).__getattr__("_config").__getitem__(ROOT_DIR_KEY));
        frame.setlocal(2, rootDir);
        frame.setline(60);
        PyObject flh = frame.getglobal("codecs").__getattr__("open").__call__(ts, frame.getlocal(1), READ_MODE, ENCODING);
        frame.setlocal(3, flh);
        frame.setline(61);
        PyObject lineIter = frame.getlocal(3).__iter__();
        while (true) {
            frame.setline(61);
            PyObject line = lineIter.__iternext__();
            if (line == null) {
                break;
            }
            frame.setlocal(4, line);
            frame.setline(62);
            // Each line is stripped of surrounding whitespace, including the newline, then
            // normalized before any comparison.
            PyObject path = frame.getglobal("os").__getattr__("path").__getattr__("normpath").__call__(ts, frame.getlocal(4).__getattr__("strip").__call__(ts));
            frame.setlocal(5, path);
            frame.setline(63);
            // When root.dir carries a drive, that drive is joined onto the listed path. For
            // example, root "E:\build" and line "\epoc32\a.dll" give "E:\epoc32\a.dll" on Windows,
            // so both sides of the destinsrc test carry the same drive.
            PyObject hasDrive = frame.getglobal("os").__getattr__("path").__getattr__("splitdrive").__call__(ts, frame.getlocal(2)).__getitem__(ZERO)._ne(EMPTY);
            if (hasDrive.__nonzero__()) {
                frame.setline(64);
                path = frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("splitdrive").__call__(ts, frame.getlocal(2)).__getitem__(ZERO), frame.getlocal(5));
                frame.setlocal(5, path);
            }
            frame.setline(65);
            // When fileutils.destinsrc accepts the pair, the path is made relative to root_dir
            // with abs2rel and registered through add_exclude; otherwise only a warning naming
            // both paths is logged and the line is skipped.
            if (frame.getglobal("fileutils").__getattr__("destinsrc").__call__(ts, frame.getlocal(2), frame.getlocal(5)).__nonzero__()) {
                frame.setline(66);
                PyObject pathRel = frame.getglobal("pathaddition").__getattr__("relative").__getattr__("abs2rel").__call__(ts, frame.getlocal(5), frame.getlocal(2));
                frame.setlocal(6, pathRel);
                frame.setline(67);
                frame.getglobal("logger").__getattr__("debug").__call__(ts, PATHREL_FORMAT._mod(frame.getlocal(6)));
                frame.setline(68);
                frame.getlocal(0).__getattr__("add_exclude").__call__(ts, frame.getlocal(6));
                continue;
            }
            frame.setline(70);
            frame.getglobal("logger").__getattr__("warning").__call__(ts, NOT_UNDER_FORMAT._mod(new PyTuple(new PyObject[]{frame.getlocal(5), frame.getlocal(2)})));
        }
        frame.setline(71);
        // The handle is closed after the last line has been processed.
        frame.getlocal(3).__getattr__("close").__call__(ts);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Base scan always raises NotImplementedError, so each concrete scanner must supply its own
     * scan generator.
     */
    public PyObject scan$5(PyFrame frame, ThreadState ts) {
        frame.setline(77);
        frame.setline(78);
        throw Py.makeException(frame.getglobal("NotImplementedError").__call__(ts));
    }

    /**
     * Class body for the scanner that runs the build tool's "what" commands and yields the paths
     * they report.
     */
    public PyObject AbldWhatScanner$6(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(82);
        frame.setline(84);
        PyFunction init = new PyFunction(frame.f_globals, Py.EmptyObjects, __init__$7, (PyObject) null);
        frame.setlocal("__init__", init);
        frame.setline(88);
        PyFunction scan = new PyFunction(frame.f_globals, Py.EmptyObjects, scan$8, ABLD_WHAT_CMDS_DOC);
        frame.setlocal("scan", scan);
        frame.setline(115);
        PyFunction runCmd = new PyFunction(frame.f_globals, Py.EmptyObjects, _run_cmd$9, RUN_CMD_DOC);
        frame.setlocal("_run_cmd", runCmd);
        frame.setline(123);
        PyFunction scanAbldWhat = new PyFunction(frame.f_globals, Py.EmptyObjects, _scan_abld_what$10, ABLD_WHAT_PARSER_DOC);
        frame.setlocal("_scan_abld_what", scanAbldWhat);
        return frame.getf_locals();
    }

    /**
     * Runs Scanner.__init__ (which loads the rules) and then stores root.dir, normalized and
     * converted to unicode, as root_dir for the path joins in scan.
     */
    public PyObject __init__$7(PyFrame frame, ThreadState ts) {
        frame.setline(85);
        frame.getglobal("Scanner").__getattr__("__init__").__call__(ts, frame.getlocal(0), frame.getlocal(1));
        frame.setline(86);
        // root.dir is read with __getitem__, so it must be present in the config.
        PyObject root_dir = frame.getglobal("unicode").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("normpath").__call__(ts, frame.getlocal(0).__getattr__("_config").__getitem__(ROOT_DIR_KEY)));
        frame.getlocal(0).__setattr__("root_dir", root_dir);
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Generator with two phases. First, for every abld.exportpath whose bld.inf exists under
     * root_dir, it runs BLDMAKE_CMD and yields the results of ABLD_EXPORT_CMD. Then, for every
     * abld.buildpath with a bld.inf and every build type, it prepares the environment, runs the
     * makefile step and yields the results of the build "what" command. Paths without bld.inf are
     * skipped silently.
     */
    public PyObject scan$8(PyFrame frame, ThreadState ts) {
        try {
            PyObject buildPathIter;
            PyObject buildPath = null;
            PyObject typeIter = null;
            PyObject buildType = null;
            PyObject buildResultIter = null;
            // advanceBuildPath is 1 when the next build path must be fetched, and 0 when the
            // current result iterator must be drained and then the next type taken.
            int advanceBuildPath;
            // Resuming after a build yield (state 2) leaves this labelled block directly, so the
            // export loop is skipped and no export path is revisited.
            exportLoop: {
                PyObject exportPathIter;
                PyObject exportPath = null;
                PyObject exportResultIter = null;
                // advanceExportPath is 1 when the next export path must be fetched, and 0 when the
                // next result must be pulled from the current _scan_abld_what iterator.
                int advanceExportPath;
                // f_lasti tells where the generator resumes: 1 after an export yield, 2 after a build yield
                switch (frame.f_lasti) {
                    case 1:
                        {
                            // Slots 3 to 5 hold the export iterators saved at the yield. The path
                            // itself is read back from frame local 1, which persists across
                            // resumptions.
                            Object[] savedLocals = frame.f_savedlocals;
                            exportPathIter = (PyObject) savedLocals[3];
                            exportPath = (PyObject) savedLocals[4];
                            exportResultIter = (PyObject) savedLocals[5];
                            // A PyException delivered to the generator, as by throw(), is raised
                            // here at the point of the paused yield.
                            Object generatorInput = frame.getGeneratorInput();
                            if (generatorInput instanceof PyException) {
                                throw (Throwable) generatorInput;
                            }
                            advanceExportPath = 0;
                            break;
                        }
                    case 2:
                        {
                            Object[] savedLocals = frame.f_savedlocals;
                            buildPathIter = (PyObject) savedLocals[3];
                            buildPath = (PyObject) savedLocals[4];
                            typeIter = (PyObject) savedLocals[5];
                            buildType = (PyObject) savedLocals[6];
                            buildResultIter = (PyObject) savedLocals[7];
                            Object generatorInput = frame.getGeneratorInput();
                            if (generatorInput instanceof PyException) {
                                throw (Throwable) generatorInput;
                            }
                            advanceBuildPath = 0;
                            break exportLoop;
                        }
                    default:
                        {
                            frame.setline(92);
                            frame.setline(93);
                            // Sets the SYMBIANBUILD_DEPENDENCYOFF environment variable to "1"
                            // once, at the start of iteration. The change is process-wide and is
                            // inherited by every command run later through popen.
                            frame.getglobal("os").__getattr__("environ").__setitem__(SYMBIANBUILD_DEPENDENCYOFF_KEY, ONE);
                            frame.setline(94);
                            exportPathIter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, ABLD_EXPORTPATH_KEY, new PyList(Py.EmptyObjects)).__iter__();
                            advanceExportPath = 1;
                            break;
                        }
                }
                // When the inner iterator is exhausted the loop falls back to fetching the next
                // export path. When no export path remains, it builds the build-path iterator and
                // leaves for the second phase.
                while (true) {
                    if (advanceExportPath == 0) {
                        frame.setline(99);
                        PyObject result = exportResultIter.__iternext__();
                        if (result == null) {
                            advanceExportPath = 1;
                            continue;
                        }
                        frame.setlocal(2, result);
                        frame.setline(100);
                        frame.setline(100);
                        PyObject yielded = frame.getlocal(2);
                        frame.f_lasti = 1;
                        // Slots 3 to 5 keep the iterators needed to resume, so the next call
                        // continues the same inner iterator rather than restarting the phase.
                        Object[] savedLocals = new Object[7];
                        savedLocals[3] = exportPathIter;
                        savedLocals[4] = exportPath;
                        savedLocals[5] = exportResultIter;
                        savedLocals[6] = result;
                        frame.f_savedlocals = savedLocals;
                        return yielded;
                    }
                    frame.setline(94);
                    exportPath = exportPathIter.__iternext__();
                    if (exportPath == null) {
                        frame.setline(102);
                        buildPathIter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, ABLD_BUILDPATH_KEY, new PyList(Py.EmptyObjects)).__iter__();
                        advanceBuildPath = 1;
                        break;
                    }
                    frame.setlocal(1, exportPath);
                    frame.setline(95);
                    frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, EXPORTPATH_FORMAT._mod(frame.getlocal(1)));
                    frame.setline(96);
                    // The export step runs only when root_dir/path/bld.inf exists; for example,
                    // root "E:\src" and path "app\group" require "E:\src\app\group\bld.inf".
                    if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getlocal(0).__getattr__("root_dir"), frame.getlocal(1), BLD_INF)).__nonzero__()) {
                        frame.setline(97);
                        // chdir changes the working directory of the whole process and is never
                        // restored. The commands below and inside _scan_abld_what run in that
                        // directory, so the chdir must come first.
                        frame.getglobal("os").__getattr__("chdir").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getlocal(0).__getattr__("root_dir"), frame.getlocal(1)));
                        frame.setline(98);
                        frame.getlocal(0).__getattr__("_run_cmd").__call__(ts, BLDMAKE_CMD);
                        frame.setline(99);
                        // _scan_abld_what is itself a generator. Its command runs when this loop
                        // first pulls from it, in the directory just set by chdir.
                        exportResultIter = frame.getlocal(0).__getattr__("_scan_abld_what").__call__(ts, ABLD_EXPORT_CMD).__iter__();
                        advanceExportPath = 0;
                        continue;
                    }
                    advanceExportPath = 1;
                }
            }
            // Second phase: iterates over each build path, and within it each type; yields resume
            // in the else branch below, which drains the current result iterator.
            while (true) {
                if (advanceBuildPath != 0) {
                    frame.setline(102);
                    buildPath = buildPathIter.__iternext__();
                    if (buildPath == null) {
                        frame.f_lasti = -1;
                        return Py.None;
                    }
                    frame.setlocal(1, buildPath);
                    frame.setline(103);
                    frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, ABLD_BUILDPATH_FORMAT._mod(frame.getlocal(1)));
                    frame.setline(104);
                    if (!frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getlocal(0).__getattr__("root_dir"), frame.getlocal(1), BLD_INF)).__nonzero__()) {
                        advanceBuildPath = 1;
                        continue;
                    }
                    frame.setline(105);
                    // abld.type defaults to a single "armv5" entry, so a build path with a bld.inf
                    // still gets one pass when no type is configured.
                    typeIter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, ABLD_TYPE_KEY, new PyList(new PyObject[]{ARMV5})).__iter__();
                } else {
                    frame.setline(112);
                    PyObject result = buildResultIter.__iternext__();
                    if (result != null) {
                        frame.setlocal(2, result);
                        frame.setline(113);
                        frame.setline(113);
                        PyObject yielded = frame.getlocal(2);
                        frame.f_lasti = 2;
                        // Saves the build iterators together with the current path and type, so
                        // resumption continues the same type's results before advancing.
                        Object[] savedLocals = new Object[9];
                        savedLocals[3] = buildPathIter;
                        savedLocals[4] = buildPath;
                        savedLocals[5] = typeIter;
                        savedLocals[6] = buildType;
                        savedLocals[7] = buildResultIter;
                        savedLocals[8] = result;
                        frame.f_savedlocals = savedLocals;
                        return yielded;
                    }
                }
                frame.setline(105);
                buildType = typeIter.__iternext__();
                if (buildType == null) {
                    advanceBuildPath = 1;
                    continue;
                }
                frame.setlocal(3, buildType);
                frame.setline(106);
                // EPOCROOT comes from abld.epocroot, or a single backslash when absent, and is
                // reset for every type.
                PyObject epocRoot = frame.getlocal(0).__getattr__("_config").__getattr__("get").__call__(ts, ABLD_EPOCROOT_KEY, BACKSLASH);
                frame.getglobal("os").__getattr__("environ").__setitem__(EPOCROOT_KEY, epocRoot);
                frame.setline(107);
                // Prepends the tools and compiler directories to PATH. With EPOCROOT "\" the
                // result is "\epoc32\tools;\epoc32\gcc\bin;" followed by the old PATH. Because
                // this runs once per type and path, each pass adds these two entries again in
                // front.
                PyObject path = frame.getglobal("os").__getattr__("environ").__getitem__(EPOCROOT_KEY)._add(EPOC32_TOOLS_PATH)
                        ._add(frame.getglobal("os").__getattr__("environ").__getitem__(EPOCROOT_KEY))._add(EPOC32_GCC_PATH)
                        ._add(frame.getglobal("os").__getattr__("environ").__getitem__(PATH_KEY));
                frame.getglobal("os").__getattr__("environ").__setitem__(PATH_KEY, path);
                frame.setline(108);
                frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, ABLD_TYPE_LOG_FORMAT._mod(frame.getlocal(3)));
                frame.setline(109);
                // The chdir is repeated for every type because the process-wide working directory
                // may have changed while results were being yielded to the caller.
                frame.getglobal("os").__getattr__("chdir").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getlocal(0).__getattr__("root_dir"), frame.getlocal(1)));
                frame.setline(110);
                frame.getlocal(0).__getattr__("_run_cmd").__call__(ts, BLDMAKE_CMD);
                frame.setline(111);
                // The type is put into the command templates. For example, type "armv5" gives
                // "abld makefile armv5 -k" here and "abld build -what armv5" on the next step.
                frame.getlocal(0).__getattr__("_run_cmd").__call__(ts, ABLD_MAKEFILE_FORMAT._mod(frame.getlocal(3)));
                frame.setline(112);
                // Results are pulled one at a time, with the type's environment and directory
                // still in place. The (status, output) tuples of the bldmake and makefile steps
                // are discarded.
                buildResultIter = frame.getlocal(0).__getattr__("_scan_abld_what").__call__(ts, ABLD_BUILD_FORMAT._mod(frame.getlocal(3))).__iter__();
                advanceBuildPath = 0;
            }
        } catch (Throwable thrown) {
            // Any Python or Java throwable, including StopIteration handling done by the runtime,
            // propagates unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Runs a shell command through os.popen in the current working directory and reads all of its
     * standard output into one string. It returns (status, output), where status is the value
     * returned by close: None when the command exits successfully, otherwise its exit status.
     */
    public PyObject _run_cmd$9(PyFrame frame, ThreadState ts) {
        frame.setline(116);
        frame.setline(117);
        // Every command is traced on logger_abld at debug level before it runs.
        frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, COMMAND_FORMAT._mod(frame.getlocal(1)));
        frame.setline(118);
        PyObject process = frame.getglobal("os").__getattr__("popen").__call__(ts, frame.getlocal(1));
        frame.setlocal(2, process);
        frame.setline(119);
        PyObject abld_output = frame.getlocal(2).__getattr__("read").__call__(ts);
        frame.setlocal(3, abld_output);
        frame.setline(120);
        PyObject err = frame.getlocal(2).__getattr__("close").__call__(ts);
        frame.setlocal(4, err);
        frame.setline(121);
        PyObject[] items = new PyObject[]{frame.getlocal(4), frame.getlocal(3)};
        PyTuple result = new PyTuple(items);
        frame.f_lasti = -1;
        return result;
    }

    /**
     * Generator that runs a "what" command and yields the listed paths that exist and pass the
     * scanner's rules. Nothing runs until the first value is requested.
     */
    public PyObject _scan_abld_what$10(PyFrame frame, ThreadState ts) {
        try {
            PyObject lineIter;
            // f_lasti is 1 when resuming after a yield
            switch (frame.f_lasti) {
                case 1:
                    {
                        // Slot 3 holds the line iterator. The current path is read back from frame
                        // local 4 after resumption.
                        Object[] savedLocals = frame.f_savedlocals;
                        lineIter = (PyObject) savedLocals[3];
                        Object generatorInput = frame.getGeneratorInput();
                        if (generatorInput instanceof PyException) {
                            throw (Throwable) generatorInput;
                        }
                        break;
                    }
                default:
                    {
                        frame.setline(124);
                        frame.setline(125);
                        // Only the output (local 3) is used afterwards. The status (local 2) is
                        // kept in the frame but never tested, so a failing command simply yields
                        // whatever it printed.
                        PyObject[] unpacked = Py.unpackSequence(frame.getlocal(0).__getattr__("_run_cmd").__call__(ts, frame.getlocal(1)), 2);
                        frame.setlocal(2, unpacked[0]);
                        frame.setlocal(3, unpacked[1]);
                        frame.setline(126);
                        frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, ABLD_OUTPUT_FORMAT._mod(frame.getlocal(3)));
                        frame.setline(127);
                        // The output is split on "\n" only; the strip below then removes any
                        // trailing "\r" and surrounding spaces.
                        lineIter = frame.getlocal(3).__getattr__("split").__call__(ts, NEWLINE).__iter__();
                        break;
                    }
            }
            while (true) {
                frame.setline(127);
                PyObject line = lineIter.__iternext__();
                if (line == null) {
                    frame.f_lasti = -1;
                    return Py.None;
                }
                frame.setlocal(4, line);
                frame.setline(128);
                frame.setlocal(4, frame.getlocal(4).__getattr__("strip").__call__(ts));
                frame.setline(129);
                // Only lines starting with "\" or "/" are treated as paths, so headers or messages
                // in the output are ignored without logging. For example, " \epoc32\include\a.h"
                // passes this test once stripped.
                PyObject accepted = frame.getlocal(4).__getattr__("startswith").__call__(ts, BACKSLASH);
                if (!accepted.__nonzero__()) {
                    accepted = frame.getlocal(4).__getattr__("startswith").__call__(ts, SLASH);
                }
                if (accepted.__nonzero__()) {
                    // The checks short-circuit in order: file type first, then exclusion, then
                    // selection; a rejected line is dropped silently.
                    accepted = frame.getlocal(0).__getattr__("is_filetype").__call__(ts, frame.getlocal(4));
                    if (accepted.__nonzero__()) {
                        accepted = frame.getlocal(0).__getattr__("is_excluded").__call__(ts, frame.getlocal(4)).__not__();
                        if (accepted.__nonzero__()) {
                            accepted = frame.getlocal(0).__getattr__("is_selected").__call__(ts, frame.getlocal(4));
                        }
                    }
                }
                if (accepted.__nonzero__()) {
                    frame.setline(131);
                    // A path that passes every rule but does not exist on disk is logged as an
                    // error through the general logger and is not yielded.
                    if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(ts, frame.getlocal(4)).__nonzero__()) {
                        frame.setline(132);
                        frame.getglobal("logger_abld").__getattr__("debug").__call__(ts, ADDING_FORMAT._mod(frame.getlocal(4)));
                        frame.setline(133);
                        frame.setline(133);
                        PyObject yielded = frame.getlocal(4);
                        frame.f_lasti = 1;
                        Object[] savedLocals = new Object[6];
                        savedLocals[3] = lineIter;
                        savedLocals[4] = line;
                        frame.f_savedlocals = savedLocals;
                        return yielded;
                    }
                    frame.setline(135);
                    frame.getglobal("logger").__getattr__("error").__call__(ts, NOT_FOUND_FORMAT._mod(frame.getlocal(4)));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Class body for the scanner that walks directories through fileutils.FileScanner and applies
     * the rules set up by Scanner.
     */
    public PyObject FileSystemScanner$11(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(139);
        frame.setline(141);
        PyFunction init = new PyFunction(frame.f_globals, Py.EmptyObjects, __init__$12, (PyObject) null);
        frame.setlocal("__init__", init);
        frame.setline(145);
        PyFunction scan = new PyFunction(frame.f_globals, Py.EmptyObjects, scan$13, FILESYSTEM_SCAN_DOC);
        frame.setlocal("scan", scan);
        return frame.getf_locals();
    }

    /**
     * FileScanner.__init__ gets root.dir, normalized and converted to unicode, before
     * Scanner.__init__ stores the config and runs setup, so the rules are loaded onto an
     * already-initialised file scanner.
     */
    public PyObject __init__$12(PyFrame frame, ThreadState ts) {
        frame.setline(142);
        frame.getglobal("fileutils").__getattr__("FileScanner").__getattr__("__init__").__call__(ts, frame.getlocal(0), frame.getglobal("unicode").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("normpath").__call__(ts, frame.getlocal(1).__getitem__(ROOT_DIR_KEY))));
        frame.setline(143);
        frame.getglobal("Scanner").__getattr__("__init__").__call__(ts, frame.getlocal(0), frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Generator that re-yields every path produced by FileScanner.scan unchanged. Any filtering is
     * left to that method, and nothing is added here.
     */
    public PyObject scan$13(PyFrame frame, ThreadState ts) {
        try {
            PyObject pathIter;
            // f_lasti is 1 when resuming after a yield
            switch (frame.f_lasti) {
                case 1:
                    {
                        Object[] savedLocals = frame.f_savedlocals;
                        // Slot 3 holds the delegate iterator, so resumption continues the same
                        // directory walk.
                        pathIter = (PyObject) savedLocals[3];
                        Object generatorInput = frame.getGeneratorInput();
                        if (generatorInput instanceof PyException) {
                            throw (Throwable) generatorInput;
                        }
                        break;
                    }
                default:
                    {
                        frame.setline(149);
                        frame.setline(150);
                        pathIter = frame.getglobal("fileutils").__getattr__("FileScanner").__getattr__("scan").__call__(ts, frame.getlocal(0)).__iter__();
                        break;
                    }
            }
            frame.setline(150);
            PyObject path = pathIter.__iternext__();
            if (path == null) {
                frame.f_lasti = -1;
                return Py.None;
            }
            frame.setlocal(1, path);
            frame.setline(151);
            frame.setline(151);
            PyObject yielded = frame.getlocal(1);
            frame.f_lasti = 1;
            Object[] savedLocals = new Object[5];
            savedLocals[3] = pathIter;
            savedLocals[4] = path;
            frame.f_savedlocals = savedLocals;
            return yielded;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Class body for the scanner that reads lists of paths from text files named in the config.
     */
    public PyObject InputFileScanner$14(PyFrame frame, ThreadState ts) {
        frame.setlocal("__module__", frame.getname("__name__"));
        frame.setline(155);
        frame.setline(157);
        PyFunction init = new PyFunction(frame.f_globals, Py.EmptyObjects, __init__$15, INPUT_FILE_INIT_DOC);
        frame.setlocal("__init__", init);
        frame.setline(162);
        // The scan docstring is an example configuration using the keys
        // scanners, root.dir, input.files and exclude.
        PyFunction scan = new PyFunction(frame.f_globals, Py.EmptyObjects, scan$16, INPUT_FILE_SCAN_DOC);
        frame.setlocal("scan", scan);
        return frame.getf_locals();
    }

    /**
     * Same initialisation order as FileSystemScanner: FileScanner first with the normalized
     * unicode root.dir, then Scanner to load the rules.
     */
    public PyObject __init__$15(PyFrame frame, ThreadState ts) {
        frame.setline(158);
        frame.setline(159);
        frame.getglobal("fileutils").__getattr__("FileScanner").__getattr__("__init__").__call__(ts, frame.getlocal(0), frame.getglobal("unicode").__call__(ts, frame.getglobal("os").__getattr__("path").__getattr__("normpath").__call__(ts, frame.getlocal(1).__getitem__(ROOT_DIR_KEY))));
        frame.setline(160);
        frame.getglobal("Scanner").__getattr__("__init__").__call__(ts, frame.getlocal(0), frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Generator over every file named in input.files. Each line, stripped, is joined to root.dir
     * and yielded if it exists and passes the filetype, exclusion and selection checks. An empty
     * or absent input.files makes the generator finish at once.
     */
    public PyObject scan$16(PyFrame frame, ThreadState ts) {
        try {
            PyObject inputFileIter;
            PyObject inputFile = null;
            PyObject lineIter = null;
            // advanceInputFile is 1 when the next list file must be opened, and 0 when the next
            // line of the current file must be taken.
            int advanceInputFile;
            // f_lasti is 1 when resuming after a yield
            switch (frame.f_lasti) {
                case 1:
                    {
                        Object[] savedLocals = frame.f_savedlocals;
                        inputFileIter = (PyObject) savedLocals[3];
                        inputFile = (PyObject) savedLocals[4];
                        lineIter = (PyObject) savedLocals[5];
                        Object generatorInput = frame.getGeneratorInput();
                        if (generatorInput instanceof PyException) {
                            throw (Throwable) generatorInput;
                        }
                        advanceInputFile = 0;
                        break;
                    }
                default:
                    {
                        frame.setline(170);
                        frame.setline(171);
                        inputFileIter = frame.getlocal(0).__getattr__("_config").__getattr__("get_list").__call__(ts, INPUT_FILES_KEY, new PyList(Py.EmptyObjects)).__iter__();
                        advanceInputFile = 1;
                        break;
                    }
            }
            while (true) {
                if (advanceInputFile != 0) {
                    frame.setline(171);
                    inputFile = inputFileIter.__iternext__();
                    if (inputFile == null) {
                        frame.f_lasti = -1;
                        return Py.None;
                    }
                    frame.setlocal(1, inputFile);
                    frame.setline(172);
                    frame.getglobal("logger").__getattr__("info").__call__(ts, INCLUDE_FROM_FORMAT._mod(frame.getlocal(1)));
                    frame.setline(173);
                    // A missing list file makes open raise, which ends the generator with that
                    // error. readlines then loads the whole file into memory, so the handle stays
                    // open only until its lines are used up.
                    frame.setlocal(2, frame.getglobal("open").__call__(ts, frame.getlocal(1), READ_MODE));
                    frame.setline(174);
                    lineIter = frame.getlocal(2).__getattr__("readlines").__call__(ts).__iter__();
                    advanceInputFile = 0;
                    continue;
                }
                frame.setline(174);
                PyObject line = lineIter.__iternext__();
                if (line == null) {
                    frame.setline(182);
                    // The handle is closed when its last line has been consumed, before the next
                    // list file is opened.
                    frame.getlocal(2).__getattr__("close").__call__(ts);
                    advanceInputFile = 1;
                    continue;
                }
                frame.setlocal(3, line);
                frame.setline(175);
                // Here root.dir is used as given, without the normpath applied in __init__. For
                // example, root "E:\build" and line "epoc32\a.dll" give "E:\build\epoc32\a.dll".
                frame.setlocal(4, frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(ts, frame.getlocal(0).__getattr__("_config").__getitem__(ROOT_DIR_KEY), frame.getlocal(3).__getattr__("strip").__call__(ts)));
                frame.setline(176);
                if (frame.getglobal("os").__getattr__("path").__getattr__("exists").__call__(ts, frame.getlocal(4)).__nonzero__()) {
                    frame.setline(177);
                    // Rule checks run only for paths that exist, in the same short-circuit order
                    // as _scan_abld_what.
                    PyObject accepted = frame.getlocal(0).__getattr__("is_filetype").__call__(ts, frame.getlocal(4));
                    if (accepted.__nonzero__()) {
                        accepted = frame.getlocal(0).__getattr__("is_excluded").__call__(ts, frame.getlocal(4)).__not__();
                        if (accepted.__nonzero__()) {
                            accepted = frame.getlocal(0).__getattr__("is_selected").__call__(ts, frame.getlocal(4));
                        }
                    }
                    if (accepted.__nonzero__()) {
                        frame.setline(179);
                        frame.setline(179);
                        PyObject yielded = frame.getlocal(4);
                        frame.f_lasti = 1;
                        Object[] savedLocals = new Object[8];
                        savedLocals[3] = inputFileIter;
                        savedLocals[4] = inputFile;
                        savedLocals[5] = lineIter;
                        savedLocals[6] = line;
                        frame.f_savedlocals = savedLocals;
                        return yielded;
                    }
                    advanceInputFile = 0;
                    continue;
                }
                frame.setline(181);
                // Missing paths are logged at info level, unlike _scan_abld_what which logs them
                // as errors.
                frame.getglobal("logger").__getattr__("info").__call__(ts, FILE_NOT_FOUND_FORMAT._mod(frame.getlocal(4)));
                advanceInputFile = 0;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Local 0 is the list of scanner names and local 1 the config. Each name is looked up in
     * __scanners and its class is called with the config. For example, ["default", "abld.what"]
     * gives [FileSystemScanner(config), AbldWhatScanner(config)]. An empty list returns an empty
     * list.
     */
    public PyObject get_scanners$17(PyFrame frame, ThreadState ts) {
        frame.setline(190);
        PyList resultList = new PyList(Py.EmptyObjects);
        frame.setlocal(2, resultList);
        frame.setline(191);
        PyObject nameIter = frame.getlocal(0).__iter__();
        while (true) {
            frame.setline(191);
            PyObject scannerName = nameIter.__iternext__();
            if (scannerName == null) {
                frame.setline(196);
                PyObject result = frame.getlocal(2);
                frame.f_lasti = -1;
                return result;
            }
            frame.setlocal(3, scannerName);
            frame.setline(192);
            // An unknown name raises an Exception with SCANNER_NOT_FOUND_FORMAT. Instances already
            // built for earlier names are dropped with the partial list.
            if (!frame.getlocal(3)._in(frame.getglobal("__scanners")).__nonzero__()) {
                frame.setline(195);
                throw Py.makeException(frame.getglobal("Exception").__call__(ts, SCANNER_NOT_FOUND_FORMAT._mod(frame.getlocal(3))));
            }
            frame.setline(193);
            // A repeated name yields separate instances, each running its own setup against the
            // same config.
            frame.getlocal(2).__getattr__("append").__call__(ts, frame.getglobal("__scanners").__getitem__(frame.getlocal(3)).__call__(ts, frame.getlocal(1)));
        }
    }

    /**
     * Fills the string statics and then the code objects. In each Py.newCode call, the first
     * argument is the parameter count, the String array lists the frame's local names in the slot
     * order used by getlocal and setlocal, and the index after self selects the case in
     * call_function.
     */
    public scanners$py(String filename) {
        self = this;
        ABLD_LOGGER_NAME = PyString.fromInterned("archive.scanners.abld");
        KEY_INCLUDE = PyString.fromInterned("include");
        BACKSLASH = PyString.fromInterned("\\");
        ABLD_BUILDPATH_FORMAT = PyString.fromInterned("abld.buildpath: %s");
        SCANNER_NOT_FOUND_FORMAT = PyString.fromInterned("ERROR: Could not find scanner '%s'.");
        INPUT_FILES_KEY = PyString.fromInterned("input.files");
        SELECTOR_KEY = PyString.fromInterned("selector");
        PATH_KEY = PyString.fromInterned("PATH");
        ABLD_BUILDPATH_KEY = PyString.fromInterned("abld.buildpath");
        KEY_EXCLUDE = PyString.fromInterned("exclude");
        EXPORTPATH_FORMAT = PyString.fromInterned("abld.exportpath: %s");
        ABLD_WHAT_SCANNER_KEY = PyString.fromInterned("abld.what");
        FILE_NOT_FOUND_FORMAT = PyString.fromInterned("File not found: %s");
        ABLD_EPOCROOT_KEY = PyString.fromInterned("abld.epocroot");
        EPOC32_GCC_PATH = PyString.fromInterned("epoc32\\gcc\\bin;");
        INPUT_FILE_SCAN_DOC = PyString.fromInterned("\n        ::\n        \n            <set name=\"scanners\" value=\"input.file\"/>\n            <set name=\"root.dir\" value=\"${build.drive}\"/>\n            <set name=\"input.files\" value=\"file1.lst,file2.lst,file3.lst\"/>\n            <set name=\"exclude\" value=\"epoc32/**/*.dll\"/>\n        ");
        ADDING_FORMAT = PyString.fromInterned("adding: %s");
        DEFAULT_KEY = PyString.fromInterned("default");
        SCANNER_ABSTRACT_DOC = PyString.fromInterned(" Abstract class that represent and input source. ");
        ABLD_TYPE_KEY = PyString.fromInterned("abld.type");
        PATHREL_FORMAT = PyString.fromInterned("pathrel: %s");
        NOT_UNDER_FORMAT = PyString.fromInterned("path '%s' is not under '%s', ignoring.");
        KEY_FILETYPE = PyString.fromInterned("filetype");
        KEY_EXCLUDE_FILE = PyString.fromInterned("exclude_file");
        SCAN_DOC = PyString.fromInterned(" Generator method that scan the relevant input source.\n            This method need to be overloaded by the specialized class.\n            return fullpath name\n        ");
        BLD_INF = PyString.fromInterned("bld.inf");
        INPUT_FILE_SCANNER_KEY = PyString.fromInterned("input.file");
        ABLD_WHAT_PARSER_DOC = PyString.fromInterned(" Abld what output parser.");
        SETUP_DOC = PyString.fromInterned(" Setting up the scanner. ");
        NOT_FOUND_FORMAT = PyString.fromInterned("Could not find '%s'.");
        EPOC32_TOOLS_PATH = PyString.fromInterned("epoc32\\tools;");
        ONE = PyString.fromInterned("1");
        ABLD_EXPORTPATH_KEY = PyString.fromInterned("abld.exportpath");
        INPUT_FILE_INIT_DOC = PyString.fromInterned(" Initialisation. ");
        FILESYSTEM_SCAN_DOC = PyString.fromInterned(" \n            Implement the scanning of the filesystem.\n            Actually delegate scanning of a directory to Filescanner.\n        ");
        SLASH = PyString.fromInterned("/");
        ENCODING = PyString.fromInterned("utf-8");
        KEY_EXCLUDE_LST = PyString.fromInterned("exclude.lst");
        ARMV5 = PyString.fromInterned("armv5");
        ROOT_DIR_KEY = PyString.fromInterned("root.dir");
        ABLD_WHAT_CMDS_DOC = PyString.fromInterned("\n            Abld what commands.\n            include property have not effect on the selection mechanism.\n        ");
        SOURCE_PATH = PyString.fromInterned("E:\\Build_E\\builduser\\sf\\helium-8.0\\helium\\external\\helium-antlib\\python\\pythoncore\\lib\\archive\\scanners.py");
        ABLD_OUTPUT_FORMAT = PyString.fromInterned("abld_output: %s");
        RUN_CMD_DOC = PyString.fromInterned(" Run command.");
        SCANNER_CLASS_DOC = PyString.fromInterned(" Scanning the filesystem. ");
        ABLD_MAKEFILE_FORMAT = PyString.fromInterned("abld makefile %s -k");
        ABLD_TYPE_LOG_FORMAT = PyString.fromInterned("abld.type: %s");
        BLDMAKE_CMD = PyString.fromInterned("bldmake bldfiles -k");
        COMMAND_FORMAT = PyString.fromInterned("command: %s");
        ADD_EXCLUDE_LST_DOC = PyString.fromInterned(" Adding excludes from exclude list. ");
        INCLUDE_FROM_FORMAT = PyString.fromInterned("Include content from: %s");
        READ_MODE = PyString.fromInterned("r");
        S60_POLICY_KEY = PyString.fromInterned("distribution.policy.s60");
        ABLD_EXPORT_CMD = PyString.fromInterned("abld export -what -k");
        NEWLINE = PyString.fromInterned("\n");
        EPOCROOT_KEY = PyString.fromInterned("EPOCROOT");
        ABLD_BUILD_FORMAT = PyString.fromInterned("abld build -what %s");
        SYMBIANBUILD_DEPENDENCYOFF_KEY = PyString.fromInterned("SYMBIANBUILD_DEPENDENCYOFF");
        MODULE_DOC = PyString.fromInterned(" Implementation of the available scanner for ");
        LOGGER_NAME = PyString.fromInterned("archive.scanners");
        ZERO = Py.newInteger(0);
        EMPTY = PyString.fromInterned("");
        f$0 = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        Scanner$1 = Py.newCode(0, new String[0], filename, "Scanner", 34, false, false, self, 1, null, null, 0, 4096);
        String[] initVars = new String[2];
        initVars[0] = "self";
        initVars[1] = "config";
        __init__$2 = Py.newCode(2, initVars, filename, "__init__", 37, false, false, self, 2, null, null, 0, 4097);
        // The "_[..]" names are the slots holding the temporary append functions that setup uses
        // while it loops and then deletes.
        String[] setupVars = new String[12];
        setupVars[0] = "self";
        setupVars[1] = "_[44_9]";
        setupVars[2] = "inc";
        setupVars[3] = "_[45_9]";
        setupVars[4] = "ex";
        setupVars[5] = "_[46_9]";
        setupVars[6] = "_[47_9]";
        setupVars[7] = "filename";
        setupVars[8] = "_[48_9]";
        setupVars[9] = "filetype";
        setupVars[10] = "_[49_9]";
        setupVars[11] = "selector";
        setup$3 = Py.newCode(1, setupVars, filename, "setup", 42, false, false, self, 3, null, null, 0, 4097);
        String[] addExcludeLstVars = new String[7];
        addExcludeLstVars[0] = "self";
        addExcludeLstVars[1] = "filename";
        addExcludeLstVars[2] = "root_dir";
        addExcludeLstVars[3] = "flh";
        addExcludeLstVars[4] = "line";
        addExcludeLstVars[5] = "path";
        addExcludeLstVars[6] = "pathrel";
        add_exclude_lst$4 = Py.newCode(2, addExcludeLstVars, filename, "add_exclude_lst", 55, false, false, self, 4, null, null, 0, 4097);
        String[] scanVars = new String[1];
        scanVars[0] = "self";
        scan$5 = Py.newCode(1, scanVars, filename, "scan", 73, false, false, self, 5, null, null, 0, 4097);
        AbldWhatScanner$6 = Py.newCode(0, new String[0], filename, "AbldWhatScanner", 81, false, false, self, 6, null, null, 0,
                4096);
        String[] abldInitVars = new String[2];
        abldInitVars[0] = "self";
        abldInitVars[1] = "config";
        __init__$7 = Py.newCode(2, abldInitVars, filename, "__init__", 84, false, false, self, 7, null, null, 0, 4097);
        String[] abldScanVars = new String[4];
        abldScanVars[0] = "self";
        abldScanVars[1] = "path";
        abldScanVars[2] = "result";
        abldScanVars[3] = "type_";
        // scan$8, _scan_abld_what$10, scan$13 and scan$16 are the generator bodies; their local
        // name lists leave slots free beyond the parameters for frame locals such as path, result
        // and type_.
        scan$8 = Py.newCode(1, abldScanVars, filename, "scan", 88, false, false, self, 8, null, null, 0, 4129);
        String[] runCmdVars = new String[5];
        runCmdVars[0] = "self";
        runCmdVars[1] = "cmd";
        runCmdVars[2] = "process";
        runCmdVars[3] = "abld_output";
        runCmdVars[4] = "err";
        _run_cmd$9 = Py.newCode(2, runCmdVars, filename, "_run_cmd", 115, false, false, self, 9, null, null, 0, 4097);
        String[] scanAbldWhatVars = new String[5];
        scanAbldWhatVars[0] = "self";
        scanAbldWhatVars[1] = "cmd";
        scanAbldWhatVars[2] = "err";
        scanAbldWhatVars[3] = "abld_output";
        scanAbldWhatVars[4] = "what_path";
        _scan_abld_what$10 = Py.newCode(2, scanAbldWhatVars, filename, "_scan_abld_what", 123, false, false, self, 10, null, null, 0, 4129);
        FileSystemScanner$11 = Py.newCode(0, new String[0], filename, "FileSystemScanner", 138, false, false, self, 11, null,
                null, 0, 4096);
        String[] fileSystemInitVars = new String[2];
        fileSystemInitVars[0] = "self";
        fileSystemInitVars[1] = "config";
        __init__$12 = Py.newCode(2, fileSystemInitVars, filename, "__init__", 141, false, false, self, 12, null, null, 0, 4097);
        String[] fileSystemScanVars = new String[2];
        fileSystemScanVars[0] = "self";
        fileSystemScanVars[1] = "path";
        scan$13 = Py.newCode(1, fileSystemScanVars, filename, "scan", 145, false, false, self, 13, null, null, 0, 4129);
        InputFileScanner$14 = Py.newCode(0, new String[0], filename, "InputFileScanner", 154, false, false, self, 14, null,
                null, 0, 4096);
        String[] inputFileInitVars = new String[2];
        inputFileInitVars[0] = "self";
        inputFileInitVars[1] = "config";
        __init__$15 = Py.newCode(2, inputFileInitVars, filename, "__init__", 157, false, false, self, 15, null, null, 0, 4097);
        String[] inputFileScanVars = new String[5];
        inputFileScanVars[0] = "self";
        inputFileScanVars[1] = "input_file";
        inputFileScanVars[2] = "handle";
        inputFileScanVars[3] = "line";
        inputFileScanVars[4] = "path";
        scan$16 = Py.newCode(1, inputFileScanVars, filename, "scan", 162, false, false, self, 16, null, null, 0, 4129);
        // names comes first and config second, matching how get_scanners reads local 0 and local
        // 1.
        String[] getScannersVars = new String[4];
        getScannersVars[0] = "names";
        getScannersVars[1] = "config";
        getScannersVars[2] = "result";
        getScannersVars[3] = "name";
        get_scanners$17 = Py.newCode(2, getScannersVars, filename, "get_scanners", 189, false, false, self, 17, null, null, 0, 4097);
    }

    /**
     * Returns the module body's code object. Running it defines the classes, the registry and
     * get_scanners.
     */
    public PyCode getMain() {
        return f$0;
    }

    public static void main(String[] args) throws Exception {
	// Initialises the Python runtime with the command-line arguments before the module body runs
	// as the main program.
	PySystemState.initialize(null, null, args);
	Py.runMain(CodeLoader.createSimpleBootstrap(new scanners$py("archive/scanners$py").getMain()), args);
    }

    /**
     * Lets the runtime build an instance of this class by reflection, through its String-filename
     * constructor.
     */
    public static CodeBootstrap getCodeBootstrap() {
	return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(scanners$py.class);
    }

    /**
     * Dispatch target for every code object built in the constructor. The index stored in each
     * PyCode selects the matching method, and an index outside 0 to 17 returns null.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index){
            case 0:
                return f$0(frame, ts);
            case 1:
                return Scanner$1(frame, ts);
            case 2:
                return __init__$2(frame, ts);
            case 3:
                return setup$3(frame, ts);
            case 4:
                return add_exclude_lst$4(frame, ts);
            case 5:
                return scan$5(frame, ts);
            case 6:
                return AbldWhatScanner$6(frame, ts);
            case 7:
                return __init__$7(frame, ts);
            case 8:
                return scan$8(frame, ts);
            case 9:
                return _run_cmd$9(frame, ts);
            case 10:
                return _scan_abld_what$10(frame, ts);
            case 11:
                return FileSystemScanner$11(frame, ts);
            case 12:
                return __init__$12(frame, ts);
            case 13:
                return scan$13(frame, ts);
            case 14:
                return InputFileScanner$14(frame, ts);
            case 15:
                return __init__$15(frame, ts);
            case 16:
                return scan$16(frame, ts);
            case 17:
                return get_scanners$17(frame, ts);
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is. The
        // declared RuntimeException is never actually returned, which only lets callers write
        // throw rethrow$(thrown).
        throw (T) thrown;
    }
}
