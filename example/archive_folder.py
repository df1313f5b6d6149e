""" Example: scan a folder, write its manifest and print the archive and delete commands for it. """
import codecs
import os
import sys
import tempfile
import archive.scanners
import archive.tools
import pathaddition


class Config(dict):
    """ The smallest scanner configuration: a dictionary whose values may be comma-separated lists. """

    def get_list(self, key, default):
        """ Return the value of key split on commas, or default. """
        if key in self:
            return [value.strip() for value in self[key].split(',')]
        return default


if len(sys.argv) not in (2, 3):
    sys.exit('usage: archive_folder.py FOLDER [EXCLUDE_PATTERN]')
root = os.path.abspath(sys.argv[1])
config = Config({'root.dir': root})
if len(sys.argv) == 3:
    config['exclude'] = sys.argv[2]

handle, manifest = tempfile.mkstemp('.txt', 'manifest-')
os.close(handle)
manifest_file = codecs.open(manifest, 'w', 'utf-8')
for scanner in archive.scanners.get_scanners(['default'], config):
    for path in scanner.scan():
        manifest_file.write(pathaddition.relative.abs2rel(path, root) + '\n')
manifest_file.close()
print 'manifest: %s' % manifest

name = os.path.basename(root)
for tool_name in ('zip', '7za'):
    for command in archive.tools.get_tool(tool_name).create_command(root, name, [manifest]):
        print 'in %s: %s %s' % (command.path, command.executable, ' '.join(command.args))
for delete in archive.tools.get_tool('remover').create_command(root, name, [manifest]):
    print 'delete: %s' % delete.filename
