#!/usr/bin/env python3
"""Writes the navigation graphs of com.calrivik.android from the code: every Fragment destination
(android:name = its class, id = its name with a lower-case first letter) and every action id that
the *Directions classes and navigate(R.id.*) calls use, as actions of the graph, each to the
destination that its name and arguments point at.
usage: tools/gen_nav.py  (from the checkout's root)"""
import os, re, glob

SRC = 'src/main/java/com/calrivik/android'
OUT = 'src/main/res/xml'  # Debian's aapt1 knows no res/navigation: graphs are xml resources, R.navigation aliases R.xml

files = glob.glob(SRC + '/**/*.kt', recursive=True) + glob.glob(SRC + '/**/*.java', recursive=True)
files = [f for f in files if not re.search(r'\.\d+\.(kt|java)$', f)]
texts = {f: open(f, errors='replace').read() for f in files}

def fqn(f, name):
    pkg = re.search(r'^package ([\w.]+)', texts[f], re.M).group(1)
    return pkg + '.' + name

# fragments: class declarations whose supertypes look like a fragment
frag = {}
decl = re.compile(r'^(?:(?:public|abstract|open|internal|final|private) )*class (\w+)(?:<[^>{]*>)?\s*(?:@\w+\s*)?(?:(?:internal |private )?constructor\s*)?(?:\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?\s*(?::|extends)\s*([\w.]+)', re.M)
supers = {}
for f, s in texts.items():
    for m in decl.finditer(s):
        supers[m.group(1)] = (m.group(2).split('.')[-1], f)
fragish = re.compile(r'(Fragment|BottomSheetDialogFragment|DialogFragment|BottomSheet)$')
def is_fragment(c, depth=0):
    if depth > 8 or c not in supers:
        return c in ('Fragment', 'DialogFragment', 'BottomSheetDialogFragment')
    sup = supers[c][0]
    return sup in ('Fragment', 'DialogFragment', 'BottomSheetDialogFragment') or is_fragment(sup, depth + 1)
for c, (sup, f) in supers.items():
    if c.startswith('Hilt_') or c.startswith('Base') or 'abstract class ' + c in texts[f]:
        continue
    if is_fragment(c) or re.search(r'(Fragment|BottomSheet)$', c) and (sup not in supers or fragish.search(sup)):
        frag[c] = fqn(f, c)

# destinations whose class another part still has to write (named by their Args/Directions or imports)
for f, s in list(texts.items()):
    m = re.search(r'/(\w+Fragment)(Args|Directions)\.java$', f)
    if m and m.group(1) not in frag:
        frag[m.group(1)] = fqn(f, m.group(1))
frag.setdefault('InAppBrowserFragment', 'com.calrivik.android.ui.inappbrowser.InAppBrowserFragment')
# ids the code navigates to that name a destination under another id
ALIASES = {'aboutFragment': 'AboutUsFragment', 'kapidaFaqFragmentCollections': 'KapidaFaqFragment',
           'loginFragment': 'SignInFragment', 'invalidTokenFragment': 'SignInFragment',
           'home': 'HomeFragment'}

def dest_id(c):
    return c[0].lower() + c[1:]

# Args key sets per fragment
args = {}
for f, s in texts.items():
    m = re.search(r'class (\w+)Args\b', s)
    if f.endswith('Args.java') and m:
        args[m.group(1)] = set(re.findall(r'containsKey\("(\w+)"\)', s))

# actions: id -> argument keys (from Directions) ; ids used with navigate(R.id.x)
actions = {}
for f, s in texts.items():
    if f.endswith('Directions.java'):
        for cls in re.split(r'\n\s*public static (?:final )?class ', s):
            keys = set(re.findall(r'(?:arguments|argumentValues)\.put\("(\w+)"', cls))
            for aid in re.findall(r'R\.(?:id|ViewIds)\.(\w+)', cls):
                actions.setdefault(aid, set()).update(keys)
    for aid in re.findall(r'navigate(?:Safe)?\(\s*(?:com\.calrivik\.android\.)?R\.(?:id|ViewIds)\.(\w+)', s):
        actions.setdefault(aid, set())
    for aid in re.findall(r'R\.(?:id|ViewIds)\.((?:action|global)_\w+|\w+_to_\w+)', s):
        actions.setdefault(aid, set())

dest_ids = {dest_id(c): c for c in frag}

def tokens(x):
    x = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', x).lower()
    return [t for t in re.split(r'[_\W]+', x) if t and t not in ('fragment', 'action', 'global', 'to', 'sheet', 'bottom')]

def target(aid, keys):
    if aid in dest_ids or aid in ALIASES or aid in SKIP:
        return None
    if aid in OVERRIDES:
        return OVERRIDES[aid]
    name = aid[len('action_'):] if aid.startswith('action_') else aid
    tgt = name.split('_to_')[-1] if '_to_' in name else name
    tt = tokens(tgt)
    best, score = None, -1
    for c in frag:
        ct = tokens(c)
        s = 0
        s += 3 * sum(1 for t in tt if t in ct)
        s -= 0.5 * abs(len(ct) - len(tt))
        if ''.join(tt) == ''.join(ct):
            s += 10
        a = args.get(c)
        if keys and a is not None:
            s += 20 if keys <= a else -2
        elif keys and a is None:
            s -= 3
        if s > score:
            best, score = c, s
    return best

OVERRIDES = {'action_nav_settings_to_contractsFragment': 'LegalTextsFragment',
             'action_to_searchFragment_from_product_detail': 'SearchFragment',
             'profile_to_address_list': 'MyAddressesFragment',
             'go_to_photo_picker': 'ReturnSelectProductSheetFragment'}
SKIP = {'koordinatorNavGraph'}
resolved = {}
for aid, keys in sorted(actions.items()):
    t = target(aid, keys)
    if t:
        resolved[aid] = t
        print('%-60s -> %s' % (aid, t))

GRAPHS = {
    'nav_graph': 'splashFragment', 'nav_sign': 'signInFragment', 'nav_home': 'homeFragment',
    'nav_search': 'searchFragment', 'nav_basket': 'basketFragment', 'nav_campaigns': 'campaignsFragment',
    'nav_profile': 'profileFragment',
}
for f, s in texts.items():
    if '/ui/compose/' in f:
        continue  # the Compose areas own their graphs
    for m in re.findall(r'R\.navigation\.(\w+)', s):
        GRAPHS.setdefault(m, None)
os.makedirs(OUT, exist_ok=True)
for g, start in GRAPHS.items():
    if start not in dest_ids:
        start = dest_id(sorted(frag)[0])
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<navigation xmlns:android="http://schemas.android.com/apk/res/android"',
             '    xmlns:app="http://schemas.android.com/apk/res-auto"',
             '    android:id="@+id/%s"' % g,
             '    app:startDestination="@+id/%s">' % start, '']
    for aid, t in sorted(resolved.items()):
        lines.append('    <action android:id="@+id/%s" app:destination="@+id/%s" />' % (aid, dest_id(t)))
    lines.append('')
    for c in sorted(frag):
        lines.append('    <fragment android:id="@+id/%s" android:name="%s" />' % (dest_id(c), frag[c]))
    for a, c in sorted(ALIASES.items()):
        lines.append('    <fragment android:id="@+id/%s" android:name="%s" />' % (a, frag[c]))
    lines.append('</navigation>')
    open(os.path.join(OUT, g + '.xml'), 'w').write('\n'.join(lines) + '\n')
print(len(frag), 'destinations,', len(resolved), 'actions,', len(GRAPHS), 'graphs')
