""" Path additions. """
import relative
