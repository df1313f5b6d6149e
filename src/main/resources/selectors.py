""" Selectors that choose which scanned files to archive. """
import os


class DistributionPolicyS60Selector(object):
    """ Selects a file when the Distribution.Policy.S60 file of its folder holds a configured value. """

    def __init__(self, config):
        self.values = config.get_list('distribution.policy.s60', [])

    def is_selected(self, path):
        """ Return True when the first line of the folder's policy file is one of the values. """
        policy = os.path.join(os.path.dirname(path), 'Distribution.Policy.S60')
        if not os.path.exists(policy):
            return False
        policy_file = open(policy, 'r')
        value = policy_file.readline().strip()
        policy_file.close()
        return value in self.values


SELECTORS = {'distribution.policy.s60': DistributionPolicyS60Selector}


def get_selector(name, config):
    """ Return the selector registered under name, made with config. """
    if name not in SELECTORS:
        raise Exception("ERROR: Could not find selector '%s'." % name)
    return SELECTORS[name](config)
