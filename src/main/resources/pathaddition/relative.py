""" Relative paths. """
import os


def abs2rel(path, base):
    """ Return path relative to base, with '..' where needed. """
    path_parts = [part for part in os.path.abspath(path).split(os.sep) if part]
    base_parts = [part for part in os.path.abspath(base).split(os.sep) if part]
    common = 0
    while common < min(len(path_parts), len(base_parts)) and path_parts[common] == base_parts[common]:
        common += 1
    parts = [os.pardir] * (len(base_parts) - common) + path_parts[common:]
    if not parts:
        return os.curdir
    return os.path.join(*parts)
