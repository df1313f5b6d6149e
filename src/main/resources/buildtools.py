""" Build task definitions that other modules turn into build files. """


class Command(object):
    """ A command line to run in a given folder. """

    def __init__(self, executable, path):
        self.executable = executable
        self.path = path
        self.args = []

    def addArg(self, arg):
        """ Append one argument to the command line. """
        self.args.append(arg)


class Delete(object):
    """ A task that deletes one file. """

    def __init__(self, filename):
        self.filename = filename
