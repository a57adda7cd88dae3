#!/usr/bin/env python3
"""Computes the left-out set: files with compile errors (from maven logs) plus every file that depends
on one (deps.json, transitively), on top of the current list; writes left-out.txt compacted by folder.
Usage: leftout.py ROOT LOG... """
import os, re, sys, json, collections
root = sys.argv[1]; logs = sys.argv[2:]
SRC = 'src/main/java/'
deps = json.load(open(os.path.join(root, 'app/target/deps.json')))['deps']
rev = collections.defaultdict(set)
for f, ds in deps.items():
    for d in ds: rev[d].add(f)
allfiles = set(deps)
# current list (file entries and folder globs)
cur = set()
lines = open(os.path.join(root, 'left-out.txt')).read().splitlines()
header = [l for l in lines if l.startswith('#')]
pieces = [l for l in lines if 'A.N piece' in l]
piece_re = re.compile(r'\.\d+\.(kt|java)$')
def entries(text):
    """(glob, reason) of each entry line of a left-out list (not the comments, not the piece globs)."""
    for l in text.splitlines():
        if l.strip() and not l.startswith('#') and 'A.N piece' not in l:
            g, _, reason = l.partition(' ')
            yield g, reason.strip()
before = os.path.join(root, 'app/target/left-out.before')   # kept by shrink.sh: reasons of entries it took off
reasons = dict(entries(open(before).read())) if os.path.exists(before) else {}
for g, reason in entries('\n'.join(lines)):
    reasons[g] = reason
    if g.endswith('/**'):
        pre = g[:-2]
        cur |= {f for f in allfiles if f.startswith(pre)}
    else:
        cur.add(g)
bad = set()
for lg in logs:
    errors = '\n'.join(l for l in open(lg, errors='replace') if l.startswith('[ERROR]'))
    for m in re.finditer(r'(?:file://)?/\S*?/app/target/sources/([^\s:]+\.(?:kt|java))', errors):
        bad.add(SRC + m.group(1))
stubbad = {b for b in bad if b not in allfiles}
bad &= allfiles
print('errors in', len(bad), 'files (new:', len(bad - cur), ')', 'outside src:', len(stubbad))
out = set(cur) | bad
todo = list(bad) + [f for f in allfiles if piece_re.search(f)]
while todo:
    f = todo.pop()
    for g in rev.get(f, ()):
        if g not in out and not piece_re.search(g):
            out.add(g); todo.append(g)
out = {f for f in out if not piece_re.search(f)}
print('left out', len(out), 'of', sum(1 for f in allfiles if not piece_re.search(f)))

def part(f):
    p = f[len(SRC):]
    c = 'com/calrivik/android/'
    if p.startswith('com/mirovia/'): return 'B'
    if p.startswith('com/cyrizo/'):
        if p.startswith('com/cyrizo/story/'): return 'H'
        if '/app/ui/' in p or '/databinding/' in p: return 'G'
        return 'H'
    if p.startswith(('com/zaltevo/', 'com/selradex/', 'com/huawei/')): return 'H'
    if not p.startswith(c): return 'A'
    q = p[len(c):]
    if q.startswith('domain/'): return 'H'
    if q.startswith('data/remote/'): return 'I'
    if q.startswith('data/repository/'):
        r = q[len('data/repository/'):]
        if '/' in r: return 'I'
        return 'I' if r[0].upper() <= 'I' else 'J'
    if q.startswith('ui/compose/online/'):
        r = q[len('ui/compose/online/'):]
        if '/' not in r: return 'D'
        d = r.split('/')[0]
        if d in ('basket', 'checkout', 'masterpass', 'order'): return 'E'
        if d in ('nearbystore', 'profile', 'faq', 'helpandsupport', 'webview', 'landing', 'kurban', 'otvinformation'): return 'F'
        return 'D'
    if q.startswith('ui/compose/'):
        d = q.split('/')[2] if q.count('/') > 2 else ''
        return 'A' if d in ('', 'extensions', 'theme') else 'F'
    if q.startswith('ui/') and q.count('/') > 1:
        d = q.split('/')[1]
        B = 'home catalog productlist collections search barcode productdetail fullscreenimage stockstore note campaigns campaigndetail campaignproductlist basket addpromotion mycoupons selecta101plusbalance mydeliveryinfo availableslots availableslotspreview selectaddress checkout otp masterpassbrowser allInstallmentoptions mysavedcards ordersummary'.split()
        C = 'signin otpverify signup datepicker profile mypersonalinfo communicationpreferences communication settings aboutus legaltexts faq helpandsupport myaddresses addressdetail map myfavorites myorders orderdetail ordertracking orderrate salesAgreement returnselectproduct returnselectreason returndeliveryinfo'.split()
        if d in B: return 'B'
        if d in C: return 'C'
        if d == 'inappbrowser': return 'F'
    return 'A'

REASON = 'part %s: not compiling yet'
# compact: a folder whose every file (recursively) is out becomes one entry
files_in = collections.defaultdict(set)
for f in allfiles:
    if piece_re.search(f): continue
    d = os.path.dirname(f)
    while d.startswith(SRC.rstrip('/')):
        files_in[d].add(f); d = os.path.dirname(d)
entries = []
covered = set()
for d in sorted(files_in, key=lambda x: (x.count('/'), x)):
    if any(d.startswith(c + '/') for c in covered): continue
    fs = files_in[d]
    if fs and fs <= out and len(fs) > 1 and len({part(f) for f in fs}) == 1:
        covered.add(d); entries.append((d + '/**', part(next(iter(fs)))))
for f in sorted(out):
    if not any(f.startswith(c + '/') for c in covered):
        entries.append((f, part(f)))
entries.sort()
with open(os.path.join(root, 'left-out.txt'), 'w') as w:
    w.write('\n'.join(header) + '\n')
    w.write('\n'.join(pieces) + '\n')
    for g, p in entries:
        w.write('%s  %s\n' % (g, reasons.get(g) or REASON % p))
print(len(entries), 'entries')
