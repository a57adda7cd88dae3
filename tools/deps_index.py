#!/usr/bin/env python3
"""Builds a file-level dependency index of src/main/java: which files declare which top-level
names and which files reference them. Usage: deps_index.py ROOT OUT.json"""
import os, re, sys, json, collections
root = sys.argv[1]
src = os.path.join(root, 'src/main/java')
DECL_KT = re.compile(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|data|sealed|abstract|open|enum|inline|value|annotation|suspend|const|inner|final|override|operator|infix|tailrec|external|lateinit|fun|expect|actual)\s+)*(class|object|interface|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?([\w$]+)`?', re.M)
DECL_J = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+([\w.`$]+)(\.\*)?', re.M)
IDENT = re.compile(r'[A-Za-z_$][\w$]*')
COMMENT = re.compile(r'/\*.*?\*/|(?:^|(?<=\s))//[^\n]*', re.S)
OPERATORS = {'invoke', 'get', 'set', 'getValue', 'setValue', 'provideDelegate', 'plus', 'minus', 'contains', 'iterator', 'compareTo', 'equals', 'hashCode', 'toString'}
files = {}
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.join(d, f)
            files[os.path.relpath(p, root)] = open(p, encoding='utf-8', errors='replace').read()
decl = collections.defaultdict(set)  # fq name -> files
info = {}
for p, t in files.items():
    m = PKG.search(t); pkg = m.group(1) if m else ''
    names = set()
    if p.endswith('.kt'):
        for mm in DECL_KT.finditer(t):
            # only top level (the line starts at column 0); a private one is the file's own
            if not re.match(r'(?:@[\w.]+(?:\([^)]*\))?\s+)*private\b', mm.group(0)): names.add(mm.group(2))
        names -= OPERATORS  # operator conventions (a top-level `fun X.invoke()`) name no dependency of every caller
    else:
        for mm in DECL_J.finditer(t): names.add(mm.group(1))
    imps = []; stars = []
    for mm in IMP.finditer(t):
        (stars if mm.group(2) else imps).append(mm.group(1).replace('`', ''))
    code = COMMENT.sub(' ', IMP.sub('', PKG.sub('', t)))  # package, import lines and comments name no dependency
    idents = set(IDENT.findall(code))
    info[p] = dict(pkg=pkg, names=sorted(names), imps=imps, stars=stars)
    for n in names: decl[pkg + '.' + n].add(p)
    info[p]['idents'] = idents
# dependencies
deps = {}
bypkg = collections.defaultdict(set)
for p, i in info.items():
    for n in i['names']: bypkg[i['pkg']].add(n)
for p, i in info.items():
    ds = set()
    for imp in i['imps']:
        for q in decl.get(imp, ()): ds.add(q)
        # import of nested member or extension of a class: take the outer too
        parts = imp.split('.')
        for k in range(len(parts) - 1, 1, -1):
            o = '.'.join(parts[:k])
            if o in decl:
                ds |= decl[o]; break
    own = set(i['names'])  # a name the file declares itself is not taken from its other declarers
    for pk in [i['pkg']] + i['stars']:
        for n in bypkg.get(pk, ()):
            if n in i['idents'] and not (pk == i['pkg'] and n in own):
                ds |= decl[pk + '.' + n]
    ds.discard(p)
    deps[p] = sorted(ds)
json.dump(dict(deps=deps, names={p: i['names'] for p, i in info.items()}), open(sys.argv[2], 'w'))
print(len(files), 'files', sum(len(v) for v in deps.values()), 'edges')
