""" File utilities: scanning folders with Ant-style filter rules. """
import os
import re
import pathaddition


def _pattern_regex(pattern):
    """ Return a compiled regular expression matching an Ant-style pattern. """
    pattern = pattern.replace('\\', '/')
    if pattern.endswith('/'):
        pattern += '**'
    parts = pattern.split('/')
    regex = ''
    for index, part in enumerate(parts):
        last = index == len(parts) - 1
        if part == '**':
            regex += '.*' if last else '(?:[^/]+/)*'
        else:
            regex += re.escape(part).replace('\\*', '[^/]*').replace('\\?', '[^/]')
            if not last:
                regex += '/'
    return re.compile(regex + '$')


def destinsrc(src, dest):
    """ Return True when dest is src or lies below it. """
    src = os.path.normpath(src)
    dest = os.path.normpath(dest)
    return dest == src or dest.startswith(src.rstrip(os.sep) + os.sep)


class AbstractScanner(object):
    """ Filter rules that decide which files a scanner keeps. """

    def __init__(self):
        self.includes = []
        self.excludes = []
        self.exclude_files = []
        self.filetypes = []
        self.selectors = []

    def add_include(self, pattern):
        """ Add an Ant-style pattern that files must match. """
        self.includes.append(_pattern_regex(pattern))

    def add_exclude(self, pattern):
        """ Add an Ant-style pattern of paths to leave out. """
        self.excludes.append(_pattern_regex(pattern))

    def add_exclude_file(self, pattern):
        """ Add a pattern of file names to leave out. """
        self.exclude_files.append(_pattern_regex(pattern))

    def add_filetype(self, filetype):
        """ Add a file-name extension, without its dot, to keep. """
        self.filetypes.append(filetype.lower())

    def add_selector(self, selector):
        """ Add a selector that files must pass. """
        self.selectors.append(selector)

    def _relative(self, path):
        """ Return path relative to root_dir when it lies below it, with '/' separators. """
        if destinsrc(self.root_dir, path):
            path = pathaddition.relative.abs2rel(path, self.root_dir)
        return path.replace('\\', '/')

    def is_included(self, path):
        """ Return True when there is no include or path matches one. """
        path = self._relative(path)
        return not self.includes or any(include.match(path) for include in self.includes)

    def is_filetype(self, path):
        """ Return True when there is no filetype or path has one of them. """
        return not self.filetypes or os.path.splitext(path)[1][1:].lower() in self.filetypes

    def is_excluded(self, path):
        """ Return True when path matches an exclude or its name an exclude_file. """
        name = os.path.basename(path)
        path = self._relative(path)
        return any(exclude.match(path) for exclude in self.excludes) \
            or any(exclude.match(name) for exclude in self.exclude_files)

    def is_selected(self, path):
        """ Return True when every selector selects path. """
        return all(selector.is_selected(path) for selector in self.selectors)


class FileScanner(AbstractScanner):
    """ Scans the files under a root folder. """

    def __init__(self, root_dir):
        AbstractScanner.__init__(self)
        self.root_dir = root_dir

    def scan(self):
        """ Generator of the full path of each file under root_dir that passes the rules. """
        for dirpath, dirnames, filenames in os.walk(self.root_dir):
            dirnames.sort()
            for filename in sorted(filenames):
                path = os.path.join(dirpath, filename)
                if self.is_included(path) and self.is_filetype(path) and not self.is_excluded(path) \
                        and self.is_selected(path):
                    yield path
