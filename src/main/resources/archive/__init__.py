""" Archiving package. """
